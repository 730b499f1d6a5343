/*
 * Bundles a piece of text, a selection packed into a long, a platform TextClassification and a
 * list of icons into one value. equals compares the text and classification with
 * Equality.areEqual, the selection with SelectionRange.sameRange and the icons with list equality.
 * hashCode and toString use the same four fields.
 */
package unnamed;

import android.view.textclassifier.TextClassification;

import java.util.ArrayList;

public final class TextClassificationResult {
    public final CharSequence text;
    public final long selection;
    public final TextClassification textClassification;
    public final ArrayList icons;

    public TextClassificationResult(CharSequence text, long selection, TextClassification textClassification, ArrayList icons) {
        this.text = text;
        this.selection = selection;
        this.textClassification = textClassification;
        this.icons = icons;
    }

    @Override
    public final boolean equals(Object other) {
        // The identity check comes first, so comparing an instance with itself returns true
        // without running any field comparison.
        if (this != other) {
            if (other instanceof TextClassificationResult) {
                final TextClassificationResult that = (TextClassificationResult) other;
                // The selection goes through SelectionRange.sameRange instead of a primitive
                // comparison.
                if (Equality.areEqual(this.text, that.text) && SelectionRange.sameRange(this.selection, that.selection) && Equality.areEqual(this.textClassification, that.textClassification) && this.icons.equals(that.icons)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes text hash times 31, mixes in the selection with HashMix.combine, adds the
        // classification hash, multiplies by 31 and then adds the icons hash.
        return this.icons.hashCode() + ((this.textClassification.hashCode() + HashMix.combine(this.text.hashCode() * 31, 31, this.selection)) * 31);
    }

    @Override
    public final String toString() {
        // Renders the packed selection through SelectionRange.format, so the string shows a
        // formatted range rather than the raw long.
        final String selectionText = SelectionRange.format(this.selection);
        return "TextClassificationResult(text=" + this.text + ", selection=" + selectionText + ", textClassification="
                + this.textClassification + ", icons=" + this.icons + ")";
    }
}
