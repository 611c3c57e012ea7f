/*
 * Fills a RecyclerView with past orders from a list that the caller passes in and this adapter
 * appends to. It can add a loading row after the last order. Pages arrive through addOrders, and
 * the footer is switched on by addLoadingFooter and off by clear. Because the footer always sits
 * at index orders.size(), the view type depends only on how a position compares with the list
 * size. Order rows show date, store name (or store id when details are missing), total, and an
 * optional points line.
 */
package app.shared.main.checkout.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvitec.eleven.selfcheckout.response.TransactionHistoryItem;
import com.pelvitec.eleven.selfcheckout.utils.AppUtils;

import java.util.List;

import app.shared.main.checkout.R;

/**
 * The order history's rows: each past order's date, store and total (and, when the screen asks,
 * the points it earned), and while more pages remain a loading row at the end. It lists the
 * screen's own orders list, which it fills.
 */
public class OrderHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_ORDER = 0;
    private static final int TYPE_LOADING = 1;

    /**
     * The caller's list instance is kept and appended to directly, so the caller and the adapter
     * see the same orders.
     */
    private final List<TransactionHistoryItem> orders;
    /**
     * Read only at bind time; changing it does not refresh rows already on screen.
     */
    private boolean showPointsInfo;
    private boolean loadingFooter;

    public OrderHistoryAdapter(List<TransactionHistoryItem> orders) {
        this.orders = orders;
    }

    public void setShowPointsInfo(boolean showPointsInfo) {
        this.showPointsInfo = showPointsInfo;
    }

    public void addOrders(List<TransactionHistoryItem> page) {
        // The start index is taken before addAll, so with 10 orders and a page of 5 the inserted
        // range is positions 10 to 14.
        int start = orders.size();
        orders.addAll(page);
        notifyItemRangeInserted(start, page.size());
    }

    public void addLoadingFooter() {
        // The flag is set before notifying so that getItemCount already counts the footer at index
        // orders.size().
        loadingFooter = true;
        notifyItemInserted(orders.size());
    }

    /** Takes the loading row away before the next page is added. */
    public void clear() {
        // Only the footer is removed; the orders stay in the list. Without a footer, the call does
        // nothing.
        if (loadingFooter) {
            loadingFooter = false;
            notifyItemRemoved(orders.size());
        }
    }

    @Override
    public int getItemCount() {
        return orders.size() + (loadingFooter ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // Any position at or beyond the order count is the footer row.
        return position < orders.size() ? TYPE_ORDER : TYPE_LOADING;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_LOADING) {
            // The footer is a bare ProgressBar built in code. An anonymous subclass is needed
            // because ViewHolder is abstract.
            return new RecyclerView.ViewHolder(new ProgressBar(parent.getContext())) {
            };
        }
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.msp_order_history_item, parent, false);
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The footer row has no data to bind.
        if (position >= orders.size()) {
            return;
        }
        TransactionHistoryItem order = orders.get(position);
        View row = holder.itemView;
        ((TextView) row.findViewById(R.id.order_date)).setText(
                AppUtils.convertDate(order.getCreated(), AppUtils.SERVER_DATE_FORMAT, AppUtils.DISPLAY_DATE_FORMAT));
        ((TextView) row.findViewById(R.id.order_store)).setText(
                order.storeDetails != null ? order.storeDetails.getName() : order.getStoreId());
        ((TextView) row.findViewById(R.id.order_total)).setText(AppUtils.formatPrice(order.getTotal()));
        TextView points = row.findViewById(R.id.order_points);
        // The points line needs the screen flag, a loyalty block and points; otherwise it is
        // hidden with GONE so it takes no space in a recycled row.
        boolean hasPoints = showPointsInfo && order.loyalty != null && order.loyalty.points != null;
        points.setVisibility(hasPoints ? View.VISIBLE : View.GONE);
        if (hasPoints) {
            // Only the points delta is formatted into the string resource.
            points.setText(row.getResources().getString(R.string.order_history_points, order.loyalty.points.delta));
        }
    }
}
