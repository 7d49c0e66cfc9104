/*
 * Value holder for one tour step: an optional anchor plus a title and body text, with equality,
 * hashing and text form over all three.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class TourStep {
   public final String anchor;
   public final String title;
   public final String text;

   public TourStep(String anchor, String title, String text) {
      this.anchor = anchor;
      this.title = title;
      this.text = text;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TourStep)) {
         return false;
      } else {
         TourStep that = (TourStep)other;
         // areEqual treats two nulls as equal, so two steps without an anchor can still match.
         if (!Intrinsics.areEqual(this.anchor, that.anchor)) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.text, that.text);
         }
      }
   }

   public int hashCode() {
      String anchorValue = this.anchor;
      // A null anchor hashes as 0; title and text are dereferenced directly and so must not be
      // null.
      int hash = anchorValue == null ? 0 : anchorValue.hashCode();
      hash = hash * 31 + this.title.hashCode();
      return hash * 31 + this.text.hashCode();
   }

   public String toString() {
      return "TourStep(anchor=" + this.anchor + ", title=" + this.title + ", text=" + this.text + ")";
   }
}
