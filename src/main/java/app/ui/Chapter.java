/*
 * Value holder for a titled chapter and its paragraph list, with equality, hashing and text form
 * built from both fields.
 */
package app.ui;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class Chapter {
   public final String title;
   public final List<String> paragraphs;

   public Chapter(String title, List<String> paragraphs) {
      this.title = title;
      this.paragraphs = paragraphs;
   }

   public String toString() {
      return "Chapter(title=" + this.title + ", paragraphs=" + this.paragraphs + ")";
   }

   public int hashCode() {
      // The title is dereferenced directly, so it must not be null; the list's own hashCode folds
      // in every paragraph in order.
      int hash = this.title.hashCode();
      hash = hash * 31 + this.paragraphs.hashCode();
      return hash;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Chapter)) {
         return false;
      } else {
         Chapter that = (Chapter)other;
         if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.paragraphs, that.paragraphs);
         }
      }
   }
}
