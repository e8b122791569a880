package app.dft.vanchuyen.util;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Tells when a list has been scrolled to its start ("top") or to its end ("bottom"), whichever way
 * the list scrolls (vertically or horizontally).
 */
public abstract class ScrollTopBottomEvenListener extends RecyclerView.OnScrollListener {
    /**
     * The step used to ask the list whether it can still scroll: the list is at its end when it
     * can't scroll by +direction and at its start when it can't scroll by -direction.
     */
    private int direction;

    public ScrollTopBottomEvenListener(int direction) {
        this.direction = direction;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        boolean horizontal = recyclerView.getLayoutManager() != null && recyclerView.getLayoutManager().canScrollHorizontally();
        boolean canScrollBack = horizontal ? recyclerView.canScrollHorizontally(-direction) : recyclerView.canScrollVertically(-direction);
        boolean canScrollForward = horizontal ? recyclerView.canScrollHorizontally(direction) : recyclerView.canScrollVertically(direction);
        if (!canScrollBack) {
            onScrolledToTop();
        } else if (!canScrollForward) {
            onScrolledToBottom();
        }
    }

    public abstract void onScrolledToTop();

    public abstract void onScrolledToBottom();
}
