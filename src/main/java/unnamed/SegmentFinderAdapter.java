package unnamed;

import android.text.SegmentFinder;

/**
 * Adapts a TextBoundaries object to Android's SegmentFinder. Each of the four boundary queries is
 * passed the same offset on the wrapped finder, and its answer is returned unchanged. The segment
 * rules therefore come entirely from TextBoundaries.
 */
public final class SegmentFinderAdapter extends SegmentFinder {
    public final TextBoundaries boundaryFinder;

    public SegmentFinderAdapter(TextBoundaries textBoundaries) {
        this.boundaryFinder = textBoundaries;
    }

    @Override
    public final int nextEndBoundary(int i) {
        return this.boundaryFinder.nextEndBoundary(i);
    }

    @Override
    public final int nextStartBoundary(int i) {
        return this.boundaryFinder.nextStartBoundary(i);
    }

    @Override
    public final int previousEndBoundary(int i) {
        return this.boundaryFinder.previousEndBoundary(i);
    }

    @Override
    public final int previousStartBoundary(int i) {
        return this.boundaryFinder.previousStartBoundary(i);
    }
}
