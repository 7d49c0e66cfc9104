package app.ui;

import app.i18n.Translations;

import java.util.AbstractList;
import java.util.List;

/**
 * The steps of the guided tour ("Rundgang") shown by OnboardingKt.TourStepOverlay. anchor is the
 * key a button registers with OnboardingKt.tourAnchor; the overlay highlights that button, or
 * centres the card when the anchor is null or not on screen. Texts are German literals looked up
 * through Translations.tr each time a step is read.
 */
public final class TourSteps {
    // anchor, title, text
    private static final String[][] TEXTS = {
            {null, "Willkommen",
                    "Die Kamera schaut auf dein Blatt, die Vorlage liegt darüber, und du zeichnest sie nach."},
            {"photos", "Vorlage holen",
                    "Hol dir eine Vorlage aus Fotos oder mit „Aus Dateien“. Sie liegt dann über dem Kamerabild."},
            {"template", "Vorlage",
                    "Stil, Farben und Filter der Vorlage. Verschieben, drehen und skalieren geht mit den Fingern direkt im Bild."},
            {"opacity", "Deckkraft",
                    "Hier stellst du ein, wie stark die Vorlage das Papier überdeckt."},
            {"camera", "Kamera",
                    "Kamera wählen, Bildausschnitt, Hilfsraster und das Ausrichten mit dem Zielbild."},
            {"more", "Mehr",
                    "Sitzungen, Einstellungen, Sprache und die Hilfe mit Anleitung und Rundgang."},
            {"draw", "Zeichnen",
                    "Startet den Zeichenmodus. Tippen blendet die Knöpfe aus, ein Doppeltipp zoomt."}
    };

    /** All steps in order; each get builds the step in the current language. */
    public static final List all = new AbstractList<TourStep>() {
        @Override
        public TourStep get(int index) {
            // An index outside 0 to size - 1 throws ArrayIndexOutOfBoundsException, an
            // IndexOutOfBoundsException as List.get requires.
            String[] entry = TEXTS[index];
            // Each get translates again, so after a language switch the next read shows the new
            // language. entry[0] is an anchor key and is never translated.
            return new TourStep(entry[0], Translations.tr(entry[1]), Translations.tr(entry[2]));
        }

        @Override
        public int size() {
            // The size comes from the table, so a new row becomes a new step. The list is
            // read-only: add and set throw UnsupportedOperationException.
            return TEXTS.length;
        }
    };

    private TourSteps() {
    }
}
