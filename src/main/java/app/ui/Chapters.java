/*
 * Holds the guide as a static table of German texts and exposes it through the read-only list in
 * all, which indexes into that table. Nothing is cached: every read builds a fresh Chapter and
 * passes each title and paragraph through Translations.tr. The list inherits AbstractList's
 * behaviour, so add, set and remove throw UnsupportedOperationException. Its iterator is driven by
 * size and get, so each pass over the list translates the texts again. The private constructor
 * leaves the static members as the only way in.
 */
package app.ui;

import app.i18n.Translations;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * The chapters of the guide ("Anleitung"), shown by OnboardingKt.OnboardingScreen and printed by
 * GuidePdfExport. Texts are German literals looked up through Translations.tr each time a chapter
 * is read, so a language change shows at once.
 */
public final class Chapters {
    // Title first, then its paragraphs.
    private static final String[][] TEXTS = {
            {"Erste Schritte",
                    "LiCida hilft dir, ein Bild von Hand abzuzeichnen. Die Kamera schaut von oben auf dein Blatt, die Vorlage liegt halb durchsichtig über dem Kamerabild, und du ziehst ihre Linien auf dem Papier nach.",
                    "Stelle das Handy fest über das Blatt, zum Beispiel auf einen Stapel Bücher oder in eine Halterung. Erlaube beim ersten Start den Zugriff auf die Kamera; hast du ihn abgelehnt, führt „App-Einstellungen öffnen“ zur Freigabe.",
                    "Unter „Kamera“ wählst du die Kamera, die Qualität („Größtmögliche Zeichnung“), „Füllen“ oder „Ganzes Bild“, die Taschenlampe und das Hilfsraster. Zwei Finger verschieben und zoomen das Kamerabild, ein Tipp stellt scharf, „Kamerabild zurücksetzen“ macht alles rückgängig."},
            {"Vorlage",
                    "Hole eine Vorlage mit „Bild aus Fotos“ oder „Aus Dateien“, oder nimm mit der Kamera ein Foto auf.",
                    "Mit einem Finger verschiebst du die Vorlage, mit zwei Fingern drehst und skalierst du sie. „Zurücksetzen“ legt sie wieder mittig hin, „Sichern“ legt die platzierte Vorlage in Fotos ab.",
                    "Der Regler „Deckkraft“ bestimmt, wie stark die Vorlage das Papier überdeckt. Unter „Farben anpassen“ änderst du Helligkeit, Sättigung und Farbton der Vorlage."},
            {"Ausrichten",
                    "Schaut die Kamera schräg auf das Blatt, wirkt die Vorlage verzerrt. Drucke dazu das Zielbild aus („Drucken …“) oder sichere es in Fotos, und lege es flach und gut beleuchtet unter die Kamera.",
                    "„Automatisch ausrichten“ sucht das Zielbild und entzerrt das Kamerabild. Wird es nicht gefunden, hilft mehr Licht oder ein anderer Abstand. Mit „Korrektur von Hand“ stellst du Neigung, Höhe und Streckung selbst ein.",
                    "Die Ausrichtung lässt sich sichern und später wiederherstellen, solange das Handy an derselben Stelle bleibt."},
            {"Zeichnen",
                    "„Zeichnen“ wechselt in den Zeichenmodus. Tippen blendet die Knöpfe aus, ein Doppeltipp zoomt, zwei Finger verschieben den Ausschnitt.",
                    "„Geteilte Ansicht“ zeigt links die Vorlage und rechts dein Blatt; den Teiler verschiebst du mit dem Finger. „Flimmern“ wechselt zwischen Vorlage und Blatt, „Schwarzer Hintergrund“ blendet das Kamerabild aus, und Farbebenen schaltest du einzeln ein und aus.",
                    "Unter Filter verwandelst du die Vorlage, etwa in Umrisse, Tonstufen oder eine Tonwertstudie. Gesicherte Filter legst du in Plätze, benennst sie um und wendest sie später auf andere Bilder an. Die Farbpalette zeigt die Farben der Vorlage; mit der Pipette nimmst du eine Farbe aus dem Original.",
                    "Mit einem Gamepad oder einer Fernbedienung zoomst und verschiebst du per Taste, änderst die Deckkraft, schaltest Vorlage und Flimmern und verschiebst den Teiler. Die Tasten legst du in den Einstellungen neu fest."},
            {"Sichern und Zeitraffer",
                    "„In Fotos sichern“ legt ein Foto deiner Zeichnung ab, „Zeichnung teilen“ schickt es weiter.",
                    "„Sitzung sichern“ merkt sich Vorlage, Ausrichtung und Filter. Unter „Sitzungen …“ öffnest du sie mit „Weiterzeichnen“ wieder; LiCida sucht dann dein Blatt, damit die Vorlage wieder passt.",
                    "„Zeitraffer starten“ nimmt deine Zeichnung als kurzes Video auf, „Zeitraffer stoppen“ legt es in Fotos ab.",
                    "Unter „Einstellungen …“ findest du Sprache, Darstellung, Zoomstufen und die Knöpfe, die im Werkzeugbereich erscheinen."}
    };

    /** All chapters in reading order; each get builds the chapter in the current language. */
    public static final List all = new AbstractList<Chapter>() {
        // Builds a new Chapter on every call, e.g. get(1) gives the title "Vorlage" with its three
        // paragraphs. An index outside 0 to size()-1 throws ArrayIndexOutOfBoundsException from
        // the array access.
        @Override
        public Chapter get(int index) {
            // Row layout: element 0 is the title and every later element is one paragraph.
            String[] text = TEXTS[index];
            // The capacity is the row length minus the title; a row of four strings holds three
            // paragraphs. A row with only a title yields an empty list.
            List<String> paragraphs = new ArrayList<>(text.length - 1);
            // Starts at 1 so the title is not repeated as a paragraph.
            for (int i = 1; i < text.length; i++) {
                paragraphs.add(Translations.tr(text[i]));
            }
            // The title is translated after the paragraphs and goes to the Chapter separately.
            return new Chapter(Translations.tr(text[0]), paragraphs);
        }

        // The list length follows the table, so adding a row to TEXTS adds a chapter without
        // further changes.
        @Override
        public int size() {
            // There are five rows now, so indices 0 to 4 are valid.
            return TEXTS.length;
        }
    };

    /**
     * Private and empty, so no instance is ever made.
     */
    private Chapters() {
    }
}
