/*
 * Builds the onboarding UI as Compose composables: a help screen that switches between a chapter
 * overview and one opened chapter, a pill-shaped hint banner, a clickable row used by the help
 * screen, and an overlay card for one step of a guided tour. The opened chapter is a single
 * remembered nullable index. Every branch of OnboardingScreen reads it, and the callbacks given to
 * the back handler, the header link, the chapter rows and the next-chapter link all capture that
 * same state object. tourAnchor attaches a positioning callback built from the registry in
 * LocalTourRegistry and a key, while TourStepOverlay looks its anchor up by key in the map it is
 * passed. OnboardingScreen, HintBanner, ActionRow and TourStepOverlay follow the same sequence:
 * open a restart group, work out dirty flags, either skip or emit layout nodes, close the group,
 * and hand the scope a callback that holds their arguments.
 */
package app.ui;

import semantics.Roles;

import app.i18n.Translations;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Holds only static members. Being abstract, it is not instantiated directly.
 */
public abstract class OnboardingKt {
    /**
     * tourAnchor reads this local and casts its value to a SnapshotStateMap. When the value is
     * null, that modifier is left unchanged.
     */
    public static final androidx.compose.runtime.ProvidableCompositionLocal LocalTourRegistry;

    static {
        // staticCompositionLocalOf calls this factory only when a reader has no provider above it.
        // Because the local is static, providing a different value invalidates the whole provided
        // subtree, not just the places that read it.
        EmptyAction defaultFactory = new EmptyAction(1);
        LocalTourRegistry = androidx.compose.runtime.CompositionLocalKt.staticCompositionLocalOf(defaultFactory);
    }

    /**
     * Help screen that shows either the chapter overview or one open chapter under a shared header
     * row. onTour and onPdf are wired to rows in the overview, and onDone to the header's done
     * link. The changed argument carries the caller's per-parameter change bits, and the same
     * value is kept for the restart callback at the end.
     */
    public static final void OnboardingScreen(kotlin.jvm.functions.Function0 onTour, kotlin.jvm.functions.Function0 onPdf, kotlin.jvm.functions.Function0 onDone, androidx.compose.runtime.Composer composer, int changed) {
        // These checks throw before any group is opened, so a null callback never leaves the
        // composer with an unbalanced group.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onTour, "onTour");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onPdf, "onPdf");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onDone, "onDone");
        composer.startRestartGroup(1370803156);
        // Each callback gets two bits: 4 or 2 for onTour, and 32 or 16 for onPdf, meaning changed
        // or unchanged by instance. onDone is not compared here, so its slot only holds whatever
        // the caller put in changed.
        int dirty = changed | (composer.changedInstance(onTour) ? 4 : 2) | (composer.changedInstance(onPdf) ? 32 : 16);
        // The whole body is skipped only when every tested parameter slot reads as unchanged, the
        // lowest bit is clear, and the composer allows skipping. Otherwise every node is emitted
        // again.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-889527492);
            // On the first composition rememberedValue returns Composer.Empty. That sentinel is
            // what tells the code to create and store a new value, and each remember block below
            // relies on the same check.
            Object rememberedChapter = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (rememberedChapter == empty) {
                // The state starts as null, so the overview is shown first. Structural equality
                // means that writing the same index again does not invalidate the readers.
                rememberedChapter = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedChapter);
            }
            // index of the opened chapter, null while the overview is shown
            androidx.compose.runtime.MutableState openChapter = (androidx.compose.runtime.MutableState) rememberedChapter;
            composer.endReplaceGroup();
            // This is read once per composition and only controls whether the back handler is
            // enabled. The later branches read openChapter again.
            boolean chapterOpen = (Integer) openChapter.getValue() != null;
            composer.startReplaceGroup(-889524124);
            Object rememberedBack = composer.rememberedValue();
            if (rememberedBack == empty) {
                // This is built only once and is not keyed, because openChapter keeps the same
                // identity for as long as this call site stays in the composition.
                rememberedBack = new StateToggleAction(4, openChapter);
                composer.updateRememberedValue(rememberedBack);
            }
            kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) rememberedBack;
            composer.endReplaceGroup();
            // While no chapter is open the handler is disabled, so a back press goes on to the
            // activity's other back handling. While a chapter is open, this handler receives it.
            androidx.activity.compose.BackHandlerKt.BackHandler(chapterOpen, onBack, composer, 48, 0);
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            // The background is applied before the status-bar inset padding, so the black fill
            // covers the area under the status bar while the content starts below it.
            androidx.compose.ui.Modifier background = UiComponents.withTapGesture(androidx.compose.foundation.FoundationJava.background(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f), androidx.compose.ui.graphics.ColorKt.Color(0xFF000000L)));
            androidx.compose.foundation.layout.WindowInsetsHolder insets = androidx.compose.foundation.layout.WindowInsetsHolder.Companion.current(composer, 0);
            androidx.compose.ui.Modifier padded = androidx.compose.foundation.layout.WindowInsetsPaddingKt.windowInsetsPadding(background, insets.getStatusBars());
            androidx.compose.ui.Alignment.Horizontal start = androidx.compose.ui.Alignment.Companion.getStart();
            // The screen column stacks the header row and the scrolling content from the top,
            // aligned to the start edge.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), start, composer, 0);
            int screenKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap screenLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier screenMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, padded);
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // Node emission: create a new layout node on first insertion, otherwise reuse the
            // existing one. Then push the measure policy, the resolved locals, the key hash and
            // the materialized modifier into it. The same sequence repeats for every row, column
            // and box below.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setPolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            Updaters.set(columnPolicy, composer, setPolicy);
            kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updaters.set(screenLocals, composer, setLocals);
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when the stored value differs, which
            // avoids rewriting an unchanged node property.
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), screenKeyHash)) {
                Updaters.setCompositeKeyHash(screenKeyHash, composer, screenKeyHash, setKeyHash);
            }
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            Updaters.set(screenMaterialized, composer, setModifier);
            // A horizontal inset of 16 is used by the header and by every card in the overview.
            float horizontalPadding = 16;
            androidx.compose.ui.Modifier fillMaxWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f);
            // The header row is full width, with 16 of padding left and right and 10 above and
            // below.
            androidx.compose.ui.Modifier headerModifier = androidx.compose.foundation.layout.LayoutJava.padding(fillMaxWidth, horizontalPadding, 10);
            androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int headerKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier headerMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, headerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(rowPolicy, composer, setPolicy);
            Updaters.set(headerLocals, composer, setLocals);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), headerKeyHash)) {
                Updaters.setCompositeKeyHash(headerKeyHash, composer, headerKeyHash, setKeyHash);
            }
            Updaters.set(headerMaterialized, composer, setModifier);
            // The optional back link sits in its own replace group, so when it appears or
            // disappears the slots that follow keep their positions. The group is ended whether or
            // not the link was drawn.
            composer.startReplaceGroup(2055963303);
            if ((Integer) openChapter.getValue() != null) {
                // tr receives the German source text as its lookup key. The other labels in this
                // file are passed the same way.
                String backLabel = Translations.tr("\u2039 Anleitung");
                androidx.compose.ui.text.TextStyle backStyle = UiComponents.createDefaultTextStyle(17.0F, 400, ColorPalette.accent, 8);
                androidx.compose.ui.semantics.Role buttonRole = Roles.role(0);
                composer.startReplaceGroup(2055967938);
                Object rememberedCloseChapter = composer.rememberedValue();
                if (rememberedCloseChapter == empty) {
                    // This callback is remembered once around openChapter, like the back-handler
                    // callback, but under its own group key. That way the two remembered values
                    // never share a slot.
                    rememberedCloseChapter = new StateToggleAction(5, openChapter);
                    composer.updateRememberedValue(rememberedCloseChapter);
                }
                kotlin.jvm.functions.Function0 onCloseChapter = (kotlin.jvm.functions.Function0) rememberedCloseChapter;
                composer.endReplaceGroup();
                // The padding of 4 is applied after clickable, so it sits inside the clickable
                // area and enlarges the tap target around the text.
                androidx.compose.material3.Material3Java.Text(backLabel, androidx.compose.foundation.layout.LayoutJava.padding(androidx.compose.foundation.FoundationJava.clickable(modifier, false, null, buttonRole,
                        onCloseChapter, 3), 4), backStyle, 0, false, 0, 0, composer, 0, 504);
            }
            composer.endReplaceGroup();
            // This empty Box has weight 1 with fill, so it takes up all leftover row width. That
            // pushes the done link to the end edge whether or not the back link is present.
            androidx.compose.foundation.layout.BoxKt.Box(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(modifier, 1.0f, true), composer, 0);
            String doneLabel = Translations.tr("Fertig");
            long accent = ColorPalette.accent;
            androidx.compose.ui.text.TextStyle doneStyle = UiComponents.createDefaultTextStyle(17.0F, 600, accent, 8);
            // onDone is a parameter and is passed straight to clickable, so no remember block is
            // needed.
            androidx.compose.ui.Modifier doneModifier = androidx.compose.foundation.FoundationJava.clickable(modifier, false, null, Roles.role(0), onDone, 3);
            float smallPadding = 4;
            androidx.compose.material3.Material3Java.Text(doneLabel, androidx.compose.foundation.layout.LayoutJava.padding(doneModifier, smallPadding), doneStyle, 0, false,
                    0, 0, composer, 0, 504);
            // Closes the header row. The screen column remains open until the end of the body.
            composer.endNode();
            Number selectedIndex = (Integer) openChapter.getValue();
            Chapter chapter;
            if (selectedIndex != null) {
                int index = selectedIndex.intValue();
                // The index comes straight from the state and goes into List.get. An index outside
                // Chapters.all throws IndexOutOfBoundsException, so whatever writes openChapter
                // must keep it within 0 to size minus 1.
                chapter = (Chapter) Chapters.all.get(index);
            } else {
                chapter = null;
            }
            // The modifier order is full width, then vertical scroll, then navigation-bar inset
            // padding, then 32 of bottom padding. Because the insets come after the scroll, they
            // are part of the scrolled content, so the last item can be scrolled clear of the
            // navigation bar. The scroll state is remembered before the branch split, so switching
            // between overview and chapter does not reset it.
            androidx.compose.ui.Modifier contentModifier = androidx.compose.foundation.layout.LayoutJava.padding(androidx.compose.foundation.layout.WindowInsetsPaddingKt.windowInsetsPadding(androidx.compose.foundation.ScrollKt.verticalScroll(fillMaxWidth,
                    androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false), androidx.compose.foundation.layout.WindowInsetsHolder.Companion.current(composer, 0).getNavigationBars()), 0.0F, 0.0F, 0.0F, 32, 7);
            androidx.compose.ui.layout.MeasurePolicy contentPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), start, composer, 0);
            int contentKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier contentMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, contentModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(contentPolicy, composer, setPolicy);
            Updaters.set(contentLocals, composer, setLocals);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), contentKeyHash)) {
                Updaters.setCompositeKeyHash(contentKeyHash, composer, contentKeyHash, setKeyHash);
            }
            Updaters.set(contentMaterialized, composer, setModifier);
            // The chapter and overview branches use different replace-group keys. Switching
            // between them therefore discards the other branch's remembered values instead of
            // reusing them in the wrong place.
            if (chapter != null) {
                composer.startReplaceGroup(-689011483);
                String title = chapter.title;
                // Chapter title style: size 28, weight 700. The overview title uses 34.
                androidx.compose.ui.text.TextStyle titleStyle = UiComponents.createDefaultTextStyle(28.0F, 700, 0L, 12);
                float textPadding = 20;
                androidx.compose.ui.Modifier titleModifier = androidx.compose.foundation.layout.LayoutJava.padding(modifier, textPadding, smallPadding);
                composer.startReplaceGroup(2055987712);
                Object rememberedTitleSemantics = composer.rememberedValue();
                if (rememberedTitleSemantics == empty) {
                    // The semantics block is built from a constant alone, so it is remembered once
                    // without a key.
                    rememberedTitleSemantics = new SemanticsLabelAction(4);
                    composer.updateRememberedValue(rememberedTitleSemantics);
                }
                kotlin.jvm.functions.Function1 semantics = (kotlin.jvm.functions.Function1) rememberedTitleSemantics;
                composer.endReplaceGroup();
                androidx.compose.material3.Material3Java.Text(title, androidx.compose.ui.semantics.SemanticsModifierKt.semantics(titleModifier, false, semantics), titleStyle, 0, false, 0, 0, composer, 0, 504);
                composer.startReplaceGroup(2055989414);
                // Each paragraph gets 14 of top padding, and 20 at the start and end edges. An
                // empty paragraph list leaves only the title and the next link.
                for (String paragraph : (List<String>) chapter.paragraphs) {
                    androidx.compose.ui.text.TextStyle paragraphStyle = UiComponents.createDefaultTextStyle(17.0F, 0, 0L, 14);
                    androidx.compose.material3.Material3Java.Text(paragraph, androidx.compose.foundation.layout.LayoutJava.padding(modifier, textPadding, 14, textPadding,
                            0.0F, 8), paragraphStyle, 0, false, 0, 0, composer, 0, 504);
                }
                composer.endReplaceGroup();
                Integer current = (Integer) openChapter.getValue();
                // The state is read again here. checkNotNull throws if it became null between the
                // read that chose this branch and this one.
                kotlin.jvm.internal.Intrinsics.checkNotNull(current);
                int nextIndex = current.intValue() + 1;
                List chapters = Chapters.all;
                // Example: with three chapters and index 1 open, nextIndex is 2, which is below 3,
                // so the link names chapter 3. With index 2 open, nextIndex is 3, which is not
                // below 3, so the last chapter shows no link.
                if (nextIndex < chapters.size()) {
                    kotlin.Pair[] arguments = new kotlin.Pair[1];
                    String nextTitle = ((Chapter) chapters.get(nextIndex)).title;
                    // The pair key "value" fills the {value} placeholder in the label template
                    // with the next chapter's title.
                    arguments[0] = new kotlin.Pair("value", nextTitle);
                    String nextLabel = Translations.tr("Weiter: {value} \u203a", arguments);
                    androidx.compose.ui.text.TextStyle nextStyle = UiComponents.createDefaultTextStyle(17.0F, 400, ColorPalette.accent, 8);
                    androidx.compose.ui.Modifier nextModifier = androidx.compose.foundation.layout.LayoutJava.padding(modifier, textPadding, 28, textPadding,
                            0.0F, 8);
                    androidx.compose.ui.semantics.Role buttonRole = Roles.role(0);
                    composer.startReplaceGroup(2056003202);
                    // This callback captures nextIndex, so it is rebuilt whenever nextIndex
                    // differs from the last composition. A stale callback would otherwise keep the
                    // old target.
                    boolean changedIndex = composer.changed(nextIndex);
                    Object rememberedNextChapter = composer.rememberedValue();
                    if (changedIndex || rememberedNextChapter == empty) {
                        rememberedNextChapter = new IndexStateSetter(nextIndex, openChapter, 1);
                        composer.updateRememberedValue(rememberedNextChapter);
                    }
                    kotlin.jvm.functions.Function0 onNextChapter = (kotlin.jvm.functions.Function0) rememberedNextChapter;
                    composer.endReplaceGroup();
                    // The padding is applied after clickable, so the extra 6 above and below is
                    // tappable too.
                    androidx.compose.material3.Material3Java.Text(nextLabel,
                            androidx.compose.foundation.layout.LayoutJava.padding(androidx.compose.foundation.FoundationJava.clickable(nextModifier, false, null, buttonRole,
                                    onNextChapter, 3), 0.0F, 6, 1), nextStyle, 0, false, 0, 0, composer, 0, 504);
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-688299506);
                // Overview heading at size 34. The cards below share the 16 horizontal inset and a
                // corner radius of 12.
                String title = Translations.tr("Anleitung");
                androidx.compose.ui.text.TextStyle titleStyle = UiComponents.createDefaultTextStyle(34.0F, 700, 0L, 12);
                float textPadding = 20;
                androidx.compose.ui.Modifier titleModifier = androidx.compose.foundation.layout.LayoutJava.padding(modifier, textPadding, smallPadding);
                composer.startReplaceGroup(2056009792);
                Object rememberedTitleSemantics = composer.rememberedValue();
                if (rememberedTitleSemantics == empty) {
                    rememberedTitleSemantics = new SemanticsLabelAction(5);
                    composer.updateRememberedValue(rememberedTitleSemantics);
                }
                kotlin.jvm.functions.Function1 semantics = (kotlin.jvm.functions.Function1) rememberedTitleSemantics;
                composer.endReplaceGroup();
                androidx.compose.material3.Material3Java.Text(title, androidx.compose.ui.semantics.SemanticsModifierKt.semantics(titleModifier, false, semantics), titleStyle, 0, false, 0, 0, composer, 0, 504);
                // Padding comes before the clip and the background. The padding therefore acts as
                // an outer margin, and the fill follows the rounded corners.
                androidx.compose.ui.Modifier tourCardModifier = androidx.compose.foundation.layout.LayoutJava.padding(modifier, horizontalPadding,
                        textPadding, horizontalPadding, 0.0F, 8);
                float cornerRadius = 12;
                androidx.compose.ui.Modifier tourCardClipped = androidx.compose.ui.draw.ClipKt.clip(tourCardModifier, androidx.compose.foundation.shape.ShapesJava.roundedCornerShape(cornerRadius));
                androidx.compose.ui.Modifier tourCardBackground = androidx.compose.foundation.FoundationJava.background(tourCardClipped, androidx.compose.ui.graphics.ColorKt.Color(4280032286L));
                androidx.compose.ui.layout.MeasurePolicy tourCardPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), start, composer, 0);
                int tourCardKeyHash = composer.getCompoundKeyHash();
                androidx.compose.runtime.CompositionLocalMap tourCardLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier tourCardMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, tourCardBackground);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updaters.set(tourCardPolicy, composer, setPolicy);
                Updaters.set(tourCardLocals, composer, setLocals);
                if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), tourCardKeyHash)) {
                    Updaters.setCompositeKeyHash(tourCardKeyHash, composer, tourCardKeyHash, setKeyHash);
                }
                Updaters.set(tourCardMaterialized, composer, setModifier);
                // dirty << 6 & 0x380 moves onTour's change bits from the first slot into
                // ActionRow's third slot, which is onClick. ActionRow can then reuse this screen's
                // comparison instead of comparing the callback itself.
                ActionRow(Translations.tr("Rundgang starten"), accent, onTour, composer, dirty << 6 & 0x380);
                composer.endNode();
                String tourHint = Translations.tr("Zeigt dir die Kn\u00f6pfe beim Einrichten \u2013 eine Minute.");
                long secondary = ColorPalette.secondaryText;
                androidx.compose.ui.text.TextStyle hintStyle = UiComponents.createDefaultTextStyle(13.0F, 400, secondary, 8);
                float hintPadding = 36;
                float hintTopPadding = 6;
                // The hint is indented 36 at the start and end and sits 6 below the tour card.
                androidx.compose.material3.Material3Java.Text(tourHint, androidx.compose.foundation.layout.LayoutJava.padding(modifier, hintPadding, hintTopPadding,
                        hintPadding, 0.0F, 8), hintStyle, 0, false, 0, 0, composer, 0, 504);
                // Uppercasing with Locale.ROOT gives the same result on every device locale,
                // whatever case rules that locale has.
                String sectionLabel = Translations.tr("Kapitel").toUpperCase(Locale.ROOT);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(sectionLabel, "toUpperCase(...)");
                androidx.compose.ui.text.TextStyle sectionStyle = UiComponents.createDefaultTextStyle(13.0F, 400, secondary, 8);
                float sectionTopPadding = 28;
                androidx.compose.material3.Material3Java.Text(sectionLabel, androidx.compose.foundation.layout.LayoutJava.padding(modifier, hintPadding, sectionTopPadding,
                        0.0F, hintTopPadding, 4), sectionStyle, 0, false, 0, 0, composer, 48, 504);
                // This card has only horizontal padding. It sits directly under the section label,
                // whose bottom padding of 6 supplies the gap.
                androidx.compose.ui.Modifier chapterCardClipped = androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.LayoutJava.padding(modifier, horizontalPadding,
                        0.0F, 2), androidx.compose.foundation.shape.ShapesJava.roundedCornerShape(cornerRadius));
                androidx.compose.ui.Modifier chapterCardBackground = androidx.compose.foundation.FoundationJava.background(chapterCardClipped, androidx.compose.ui.graphics.ColorKt.Color(4280032286L));
                androidx.compose.ui.layout.MeasurePolicy chapterCardPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), start, composer, 0);
                int chapterCardKeyHash = composer.getCompoundKeyHash();
                androidx.compose.runtime.CompositionLocalMap chapterCardLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier chapterCardMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, chapterCardBackground);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updaters.set(chapterCardPolicy, composer, setPolicy);
                Updaters.set(chapterCardLocals, composer, setLocals);
                if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), chapterCardKeyHash)) {
                    Updaters.setCompositeKeyHash(chapterCardKeyHash, composer, chapterCardKeyHash, setKeyHash);
                }
                Updaters.set(chapterCardMaterialized, composer, setModifier);
                composer.startReplaceGroup(2070440240);
                Iterator iterator = Chapters.all.iterator();
                // index counts from 0, and number is the 1-based position shown in the label.
                int index = 0;
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    int number = index + 1;
                    // This guard throws only if the counter has wrapped past Integer.MAX_VALUE
                    // into negative numbers.
                    if (index < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    Chapter listedChapter = (Chapter) item;
                    composer.startReplaceGroup(2070441863);
                    // A divider goes before every row except the first, so dividers appear only
                    // between rows.
                    if (index > 0) {
                        app.camera.overlay.CanvasOps.Divider(composer, 0);
                    }
                    composer.endReplaceGroup();
                    // Example: the second chapter, titled Export, gives the label "2. Export".
                    String rowLabel = number + ". " + listedChapter.title;
                    long rowColor = ColorPalette.foreground;
                    composer.startReplaceGroup(1257833089);
                    // Each row's callback is keyed by its index. When the list changes and a row
                    // moves to a different position, its callback is rebuilt with the new index.
                    boolean changedIndex = composer.changed(index);
                    Object rememberedOpenChapter = composer.rememberedValue();
                    if (changedIndex || rememberedOpenChapter == empty) {
                        rememberedOpenChapter = new IndexStateSetter(index, openChapter, 2);
                        composer.updateRememberedValue(rememberedOpenChapter);
                    }
                    kotlin.jvm.functions.Function0 onOpenChapter = (kotlin.jvm.functions.Function0) rememberedOpenChapter;
                    composer.endReplaceGroup();
                    // The changed value 0 leaves every ActionRow slot uncertain, so ActionRow
                    // compares the label, colour and callback itself. The row colour is
                    // foreground, which gives chapter rows the chevron. The tour and PDF rows pass
                    // accent instead.
                    ActionRow(rowLabel, rowColor, onOpenChapter, composer, 0);
                    index = number;
                }
                composer.endReplaceGroup();
                composer.endNode();
                // The PDF card has 28 of top padding, which separates it from the chapter card
                // above.
                androidx.compose.ui.Modifier pdfCardClipped = androidx.compose.ui.draw.ClipKt.clip(androidx.compose.foundation.layout.LayoutJava.padding(modifier, horizontalPadding,
                        sectionTopPadding, horizontalPadding, 0.0F, 8), androidx.compose.foundation.shape.ShapesJava.roundedCornerShape(cornerRadius));
                androidx.compose.ui.Modifier pdfCardBackground = androidx.compose.foundation.FoundationJava.background(pdfCardClipped, androidx.compose.ui.graphics.ColorKt.Color(4280032286L));
                androidx.compose.ui.layout.MeasurePolicy pdfCardPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), start, composer, 0);
                int pdfCardKeyHash = composer.getCompoundKeyHash();
                androidx.compose.runtime.CompositionLocalMap pdfCardLocals = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier pdfCardMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, pdfCardBackground);
                kotlin.jvm.functions.Function0 pdfNodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(pdfNodeFactory);
                } else {
                    composer.useNode();
                }
                Updaters.set(pdfCardPolicy, composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
                Updaters.set(pdfCardLocals, composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                kotlin.jvm.functions.Function2 pdfSetKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), pdfCardKeyHash)) {
                    Updaters.setCompositeKeyHash(pdfCardKeyHash, composer, pdfCardKeyHash, pdfSetKeyHash);
                }
                Updaters.set(pdfCardMaterialized, composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
                // dirty << 3 & 0x380 moves onPdf's bits from the second slot into ActionRow's
                // onClick slot.
                ActionRow(Translations.tr("Anleitung als PDF sichern"), ColorPalette.accent, onPdf, composer, dirty << 3 & 0x380);
                composer.endNode();
                String pdfHint = Translations.tr("Zum Ausdrucken oder Lesen am Computer \u2013 landet in \u201eDownloads/LiCida\u201c.");
                androidx.compose.ui.text.TextStyle pdfHintStyle = UiComponents.createDefaultTextStyle(13.0F, 400, ColorPalette.secondaryText, 8);
                androidx.compose.material3.Material3Java.Text(pdfHint, androidx.compose.foundation.layout.LayoutJava.padding(modifier, hintPadding, hintTopPadding,
                        hintPadding, 0.0F, 8), pdfHintStyle, 0, false, 0, 0, composer, 0, 504);
                composer.endReplaceGroup();
            }
            // Closes the scrolling content column, and the next call closes the outer screen
            // column. Both are needed after either branch.
            composer.endNode();
            composer.endNode();
        }
        // endRestartGroup returns null when nothing in the body read state that could invalidate
        // it. Otherwise the callback given to updateScope holds the same arguments and the
        // caller's changed bits, so this function can recompose on its own.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DispatchAction(onTour, onPdf, onDone, changed));
        }
    }

    /**
     * Draws a rounded banner with a hand icon and the given text. It is placed below the status
     * bar, 64 down from the top of the given modifier's area.
     */
    public static final void HintBanner(String text, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        Icon hand = Icon.Hand;
        composer.startRestartGroup(-408505631);
        // The text's change bits are kept at 32 or 16 and the modifier's at 256 or 128. The skip
        // test then checks those slots together with the low bit.
        int dirty = (composer.changed(text) ? 32 : 16) | changed | (composer.changed(modifier) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.foundation.layout.WindowInsetsHolder insets = androidx.compose.foundation.layout.WindowInsetsHolder.Companion.current(composer, 0);
            float sidePadding = 12;
            // The status-bar inset is applied first, then 12 of padding at the sides and 64 at the
            // top. The top padding therefore counts from below the status bar.
            androidx.compose.ui.Modifier padded = androidx.compose.foundation.layout.LayoutJava.padding(androidx.compose.foundation.layout.WindowInsetsPaddingKt.windowInsetsPadding(modifier, insets.getStatusBars()),
                    sidePadding, 64, sidePadding, 0.0F, 8);
            // CornerSize(50) is a percentage. With all four corners at 50 percent the banner
            // becomes a capsule whatever its height.
            androidx.compose.foundation.shape.CornerSize corner = androidx.compose.foundation.shape.CornerSizeKt.CornerSize(50);
            androidx.compose.ui.Modifier clipped = androidx.compose.ui.draw.ClipKt.clip(padded, new androidx.compose.foundation.shape.RoundedCornerShape(corner, corner, corner, corner));
            androidx.compose.ui.Modifier withBackground = androidx.compose.foundation.FoundationJava.background(clipped, ColorPalette.bannerBackground);
            float innerPadding = 8;
            // This padding comes after the background, so 14 left and right and 8 above and below
            // show as coloured space inside the capsule.
            androidx.compose.ui.Modifier bannerModifier = androidx.compose.foundation.layout.LayoutJava.padding(withBackground, 14, innerPadding);
            androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int hashCode = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, bannerModifier);
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(rowPolicy, composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            Updaters.set(localMap, composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                Updaters.setCompositeKeyHash(hashCode, composer, hashCode, setKeyHash);
            }
            Updaters.set(materialized, composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
            // The hand icon is drawn at size 18, tinted with the foreground colour, before the
            // text in the row.
            app.camera.overlay.CanvasOps.IconImage(hand, ColorPalette.foreground, 18, 0.0F, null, composer, 390, 24);
            androidx.compose.ui.text.TextStyle textStyle = UiComponents.createDefaultTextStyle(13.0F, 500, 0L, 12);
            // dirty >> 3 & 0xe moves the text's bits into the first slot of Text, whose first
            // parameter is the string. The 8 of start padding separates the text from the icon.
            androidx.compose.material3.Material3Java.Text(text, androidx.compose.foundation.layout.LayoutJava.padding(androidx.compose.ui.Modifier.Companion, innerPadding, 0.0F, 0.0F, 0.0F, 14),
                    textStyle, 0, false, 0, 0, composer, dirty >> 3 & 0xe | 0x30, 504);
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart callback receives the caller's changed bits rather than dirty, so a
            // later restart compares again from the same starting point.
            scope.updateScope(new ActionDispatcher(changed, 1, text, modifier));
        }
    }

    /**
     * A full-width tappable row: a label in the given colour and, when that colour is the
     * foreground colour, a trailing chevron. Callers can pass their own change bits for any
     * parameter through changed.
     */
    public static final void ActionRow(String label, long color, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer, int changed) {
        composer.startRestartGroup(-645828597);
        int dirty;
        // A parameter is compared here only when the caller left its slot at zero. If the caller
        // supplied bits for that slot, they are trusted as they are.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(color) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.semantics.Role buttonRole = Roles.role(0);
            // clickable is applied to the full-width modifier before the 16 by 12 padding, so the
            // whole row, padding included, responds to taps.
            androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.LayoutJava.padding(androidx.compose.foundation.FoundationJava.clickable(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f),
                    false, null, buttonRole, onClick, 3), 16, 12);
            androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int hashCode = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(rowPolicy, composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
            Updaters.set(localMap, composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                Updaters.setCompositeKeyHash(hashCode, composer, hashCode, setKeyHash);
            }
            Updaters.set(materialized, composer, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());
            androidx.compose.ui.text.TextStyle textStyle = UiComponents.createDefaultTextStyle(17.0F, 400, color, 8);
            // The label has weight 1 with fill, so it takes all leftover width. A chevron, when
            // present, is pushed to the end edge.
            androidx.compose.material3.Material3Java.Text(label, androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(modifier, 1.0f, true), textStyle, 0, false, 0, 0, composer, dirty & 0xe, 504);
            composer.startReplaceGroup(20611155);
            // rows in the default text colour get a chevron
            if (color == ColorPalette.foreground) {
                // The chevron uses size 20 in the secondary colour, with no modifier.
                androidx.compose.material3.Material3Java.Text("\u203a", null, UiComponents.createDefaultTextStyle(20.0F, 400, ColorPalette.secondaryText, 8), 0, false, 0, 0,
                        composer, 6, 506);
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart callback holds the label, colour, callback and the caller's changed
            // bits.
            scope.updateScope(new DeferredContentLambda(label, color, onClick, changed));
        }
    }

    /**
     * Draws one step of the guided tour as a full-screen layer: a Canvas drawn from the anchor's
     * bounds, then a card with the step title, text, a skip link, a counter and a next link. The
     * card is placed relative to that anchor. stepIndex must be a valid index into TourSteps.all.
     */
    public static final void TourStepOverlay(int stepIndex, Map anchors, kotlin.jvm.functions.Function0 onNext, kotlin.jvm.functions.Function0 onSkip, androidx.compose.runtime.Composer composer,
            int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(anchors, "anchors");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onNext, "onNext");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onSkip, "onSkip");
        composer.startRestartGroup(490593984);
        // Five slots are tested: stepIndex as 4 or 2, onNext as 256 or 128, and the anchors and
        // onSkip slots only as the caller passed them in changed.
        if (((changed | (composer.changed(stepIndex) ? 4 : 2) | (composer.changedInstance(onNext) ? 256 : 128)) & 0x493) == 1170
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            List steps = TourSteps.all;
            // List.get throws for a stepIndex below 0 or at least the number of steps.
            TourStep step = (TourStep) steps.get(stepIndex);
            String anchorKey = step.anchor;
            androidx.compose.ui.geometry.Rect anchorBounds;
            // A step with no anchor key, or a key not in anchors, leaves anchorBounds null. That
            // centres the card.
            if (anchorKey != null) {
                anchorBounds = (androidx.compose.ui.geometry.Rect) anchors.get(anchorKey);
            } else {
                anchorBounds = null;
            }
            // The current density is used to turn the 20 dp margin into pixels. Anchor bounds are
            // compared against it in the same pixel space.
            androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
            composer.startReplaceGroup(-1188459904);
            Object rememberedScreenHeight = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            androidx.compose.runtime.SnapshotMutationPolicy structuralEqual = androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy();
            if (rememberedScreenHeight == empty) {
                // Both heights start at 0 until the size callbacks below run. Until then,
                // placement works from zero heights.
                rememberedScreenHeight = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(0, structuralEqual);
                composer.updateRememberedValue(rememberedScreenHeight);
            }
            androidx.compose.runtime.MutableState screenHeight = (androidx.compose.runtime.MutableState) rememberedScreenHeight;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1188458208);
            Object rememberedCardHeight = composer.rememberedValue();
            if (rememberedCardHeight == empty) {
                rememberedCardHeight = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(0, structuralEqual);
                composer.updateRememberedValue(rememberedCardHeight);
            }
            androidx.compose.runtime.MutableState cardHeight = (androidx.compose.runtime.MutableState) rememberedCardHeight;
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier fillMaxSize = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0f);
            androidx.compose.ui.Modifier screenModifier = UiComponents.withTapGesture(fillMaxSize);
            composer.startReplaceGroup(-1188455330);
            Object rememberedScreenSize = composer.rememberedValue();
            if (rememberedScreenSize == empty) {
                // The screen-height state is handed to the callback that onSizeChanged calls with
                // the box's measured size. The callback is remembered once because the state
                // object stays the same.
                rememberedScreenSize = new StateCallback(4, screenHeight);
                composer.updateRememberedValue(rememberedScreenSize);
            }
            kotlin.jvm.functions.Function1 onScreenSize = (kotlin.jvm.functions.Function1) rememberedScreenSize;
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier boxModifier = androidx.compose.ui.layout.OnRemeasuredModifierKt.onSizeChanged(screenModifier, onScreenSize);
            // The box places its children from the top-start corner, so the card's y offset is
            // measured from the top of the box.
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int boxKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier boxMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, boxModifier);
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setPolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            Updaters.set(boxPolicy, composer, setPolicy);
            kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updaters.set(boxLocals, composer, setLocals);
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                Updaters.setCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            Updaters.set(boxMaterialized, composer, setModifier);
            composer.startReplaceGroup(89228792);
            Object rememberedLayer = composer.rememberedValue();
            if (rememberedLayer == empty) {
                rememberedLayer = new SemanticsLabelAction(6);
                composer.updateRememberedValue(rememberedLayer);
            }
            kotlin.jvm.functions.Function1 layerBlock = (kotlin.jvm.functions.Function1) rememberedLayer;
            composer.endReplaceGroup();
            // The Canvas fills the box under a graphics layer whose block is remembered once,
            // because it is built from a constant alone.
            androidx.compose.ui.Modifier canvasModifier = androidx.compose.ui.graphics.GraphicsLayerModifierKt.graphicsLayer(fillMaxSize, layerBlock);
            composer.startReplaceGroup(89231202);
            // Rect compares by value, so the draw block is rebuilt only when the anchor's bounds
            // actually change. It stays the same while the anchor stays still.
            boolean changedAnchor = composer.changed(anchorBounds);
            Object rememberedDraw = composer.rememberedValue();
            if (changedAnchor || rememberedDraw == empty) {
                rememberedDraw = new ComposeLambda(2, anchorBounds);
                composer.updateRememberedValue(rememberedDraw);
            }
            kotlin.jvm.functions.Function1 drawBlock = (kotlin.jvm.functions.Function1) rememberedDraw;
            composer.endReplaceGroup();
            androidx.compose.foundation.CanvasKt.Canvas(canvasModifier, drawBlock, composer, 6);
            // With a density of 2.75 the margin is 55 pixels.
            float margin = 20 * density.getDensity();
            // centre the card without an anchor, else put it below an anchor in the upper half and above one in the lower half
            float cardTop;
            // Example with screen height 2000, card height 400 and margin 55. Without an anchor
            // the top is 800. For an anchor from 300 to 400, the centre 350 is below 1000, so the
            // top is 455. For an anchor from 1500 to 1600, the top is 1045.
            if (anchorBounds == null) {
                cardTop = (((Number) screenHeight.getValue()).intValue() - ((Number) cardHeight.getValue()).intValue()) / 2.0F;
            } else if ((anchorBounds.getTop() + anchorBounds.getHeight() / 2.0F) < ((Number) screenHeight.getValue()).intValue() / 2.0F) {
                cardTop = margin + anchorBounds.getBottom();
            } else {
                cardTop = anchorBounds.getTop() - margin - ((Number) cardHeight.getValue()).intValue();
            }
            composer.startReplaceGroup(89263636);
            // The offset callback captures cardTop, so it is rebuilt whenever the computed top
            // changes, including once real heights replace the initial zeros.
            boolean changedTop = composer.changed(cardTop);
            Object rememberedOffset = composer.rememberedValue();
            if (changedTop || rememberedOffset == empty) {
                rememberedOffset = new CardTopOffset(cardTop);
                composer.updateRememberedValue(rememberedOffset);
            }
            kotlin.jvm.functions.Function1 offsetBlock = (kotlin.jvm.functions.Function1) rememberedOffset;
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier offsetModifier = androidx.compose.foundation.layout.OffsetKt.offset(modifier, offsetBlock);
            androidx.compose.ui.Modifier fillMaxWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f);
            // The offset comes first, then full width, then 24 of horizontal padding. The card is
            // moved as a whole and kept 24 from each side.
            androidx.compose.ui.Modifier cardModifier = androidx.compose.foundation.layout.LayoutJava.padding(offsetModifier.then(fillMaxWidth), 24, 0.0F, 2);
            composer.startReplaceGroup(89267515);
            Object rememberedCardSize = composer.rememberedValue();
            if (rememberedCardSize == empty) {
                // The card-height state is handed to the callback that onSizeChanged calls.
                // Because that callback sits after the outer 24 padding, the size it receives
                // excludes that padding.
                rememberedCardSize = new StateCallback(5, cardHeight);
                composer.updateRememberedValue(rememberedCardSize);
            }
            kotlin.jvm.functions.Function1 onCardSize = (kotlin.jvm.functions.Function1) rememberedCardSize;
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier sizedCard = androidx.compose.foundation.layout.LayoutJava.widthIn(androidx.compose.ui.layout.OnRemeasuredModifierKt.onSizeChanged(cardModifier,
                    onCardSize), 0.0F, 420, 1);
            float cardPadding = 16;
            androidx.compose.ui.Modifier clippedCard = androidx.compose.ui.draw.ClipKt.clip(sizedCard, androidx.compose.foundation.shape.ShapesJava.roundedCornerShape(cardPadding));
            // The card is clipped to a radius of 16, filled, and then padded by 16 inside the
            // fill.
            androidx.compose.ui.Modifier cardBackground = androidx.compose.foundation.layout.LayoutJava.padding(androidx.compose.foundation.FoundationJava.background(clippedCard, androidx.compose.ui.graphics.ColorKt.Color(4281084974L)), cardPadding);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
            int cardKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap cardLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier cardMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, cardBackground);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(columnPolicy, composer, setPolicy);
            Updaters.set(cardLocals, composer, setLocals);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), cardKeyHash)) {
                Updaters.setCompositeKeyHash(cardKeyHash, composer, cardKeyHash, setKeyHash);
            }
            Updaters.set(cardMaterialized, composer, setModifier);
            androidx.compose.ui.text.TextStyle titleStyle = UiComponents.createDefaultTextStyle(17.0F, 600, 0L, 12);
            composer.startReplaceGroup(-2095017331);
            Object rememberedTitleSemantics = composer.rememberedValue();
            if (rememberedTitleSemantics == empty) {
                rememberedTitleSemantics = new SemanticsLabelAction(7);
                composer.updateRememberedValue(rememberedTitleSemantics);
            }
            kotlin.jvm.functions.Function1 semantics = (kotlin.jvm.functions.Function1) rememberedTitleSemantics;
            composer.endReplaceGroup();
            androidx.compose.ui.Modifier titleModifier = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(modifier, false, semantics);
            // The step title is drawn with semantics from a block remembered once, because it is
            // built from a constant alone.
            androidx.compose.material3.Material3Java.Text(step.title, titleModifier, titleStyle, 0, false, 0, 0, composer, 0, 504);
            long secondary = ColorPalette.secondaryText;
            androidx.compose.ui.text.TextStyle bodyStyle = UiComponents.createDefaultTextStyle(15.0F, 400, secondary, 8);
            float smallPadding = 4;
            androidx.compose.ui.Modifier bodyModifier = androidx.compose.foundation.layout.LayoutJava.padding(modifier, 0.0F, smallPadding, 0.0F, 0.0F, 13);
            // The body text sits 4 below the title, in the secondary colour at size 15.
            androidx.compose.material3.Material3Java.Text(step.text, bodyModifier, bodyStyle, 0, false, 0, 0, composer, 48, 504);
            // The button row is full width, with 12 of space above it.
            androidx.compose.ui.Modifier buttonRowModifier = androidx.compose.foundation.layout.LayoutJava.padding(fillMaxWidth, 0.0F, 12, 0.0F, 0.0F, 13);
            androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int buttonRowKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap buttonRowLocals = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier buttonRowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, buttonRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updaters.set(rowPolicy, composer, setPolicy);
            Updaters.set(buttonRowLocals, composer, setLocals);
            if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), buttonRowKeyHash)) {
                Updaters.setCompositeKeyHash(buttonRowKeyHash, composer, buttonRowKeyHash, setKeyHash);
            }
            Updaters.set(buttonRowMaterialized, composer, setModifier);
            String skipLabel = Translations.tr("\u00dcberspringen");
            androidx.compose.ui.text.TextStyle skipStyle = UiComponents.createDefaultTextStyle(15.0F, 400, secondary, 8);
            // The skip link calls onSkip directly. The padding of 4 is applied after clickable, so
            // it enlarges the tap area.
            androidx.compose.material3.Material3Java.Text(skipLabel,
                    androidx.compose.foundation.layout.LayoutJava.padding(androidx.compose.foundation.FoundationJava.clickable(modifier, false, null, Roles.role(0), onSkip, 3),
                            smallPadding),
                    skipStyle, 0, false, 0, 0, composer, 0, 504);
            kotlin.Pair[] arguments = new kotlin.Pair[2];
            // Example: stepIndex 2 of five steps fills value with 3 and size with 5 in the counter
            // template.
            Integer stepNumber = stepIndex + 1;
            arguments[0] = new kotlin.Pair("value", stepNumber);
            Integer stepCount = steps.size();
            arguments[1] = new kotlin.Pair("size", stepCount);
            String counterLabel = Translations.tr("{value} von {size}", arguments);
            androidx.compose.ui.text.TextStyle counterStyle = UiComponents.createTextStyle(13.0F, 400, secondary, true);
            // The counter has weight 1, which pushes the next link to the end edge. The skip link
            // stays at the start.
            androidx.compose.material3.Material3Java.Text(counterLabel, androidx.compose.foundation.layout.LayoutJava.padding(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(modifier, 1.0f, true), 8, 0.0F, 2), counterStyle,
                    0, false, 0, 0, composer, 0, 504);
            // getLastIndex is size minus 1, so only the final step shows the done label. Every
            // other step shows the continue label.
            String nextLabel = stepIndex == kotlin.collections.CollectionsKt.getLastIndex(steps) ? Translations.tr("Fertig") : Translations.tr("Weiter");
            androidx.compose.ui.text.TextStyle nextStyle = UiComponents.createDefaultTextStyle(17.0F, 600, ColorPalette.accent, 8);
            androidx.compose.material3.Material3Java.Text(nextLabel,
                    androidx.compose.foundation.layout.LayoutJava.padding(androidx.compose.foundation.FoundationJava.clickable(modifier, false, null, Roles.role(0), onNext, 3),
                            smallPadding),
                    nextStyle, 0, false, 0, 0, composer, 0, 504);
            // These three calls close the button row, the card column and the outer box, in that
            // order.
            composer.endNode();
            composer.endNode();
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart callback holds stepIndex, anchors, both callbacks and the caller's
            // changed bits.
            scope.updateScope(new DeferredContentLambda(stepIndex, anchors, onNext, onSkip, changed));
        }
    }

    public static final androidx.compose.runtime.ProvidableCompositionLocal getLocalTourRegistry() {
        return LocalTourRegistry;
    }

    /**
     * Returns the modifier with a positioning callback built from the registry and key, or the
     * modifier unchanged when the local's value is null. It opens a replace group rather than a
     * restart group, so it always runs as part of its caller's composition.
     */
    public static final androidx.compose.ui.Modifier tourAnchor(androidx.compose.ui.Modifier modifier, String key, androidx.compose.runtime.Composer composer) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifier, "<this>");
        composer.startReplaceGroup(-2140982487);
        androidx.compose.runtime.snapshots.SnapshotStateMap registry = (androidx.compose.runtime.snapshots.SnapshotStateMap) composer.consume(LocalTourRegistry);
        // The group must be ended before the early return, or the composer's groups would be left
        // unbalanced.
        if (registry == null) {
            composer.endReplaceGroup();
            return modifier;
        }
        composer.startReplaceGroup(-1703114008);
        // The callback is rebuilt when a different registry is provided. It also captures key.
        boolean changedRegistry = composer.changed(registry);
        Object rememberedValue = composer.rememberedValue();
        if (changedRegistry || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            rememberedValue = new UiCallback(registry, 1, key);
            composer.updateRememberedValue(rememberedValue);
        }
        kotlin.jvm.functions.Function1 onPositioned = (kotlin.jvm.functions.Function1) rememberedValue;
        composer.endReplaceGroup();
        // onGloballyPositioned calls the callback with the element's layout coordinates after
        // layout, each time its global position may have changed.
        androidx.compose.ui.Modifier anchored = androidx.compose.ui.layout.OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, onPositioned);
        composer.endReplaceGroup();
        return anchored;
    }
}
