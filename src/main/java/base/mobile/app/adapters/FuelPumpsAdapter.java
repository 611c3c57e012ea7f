package base.mobile.app.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsator.android.R;
import com.ralsator.android.databinding.FuelPumpItemBinding;
import com.ralsator.android.models.view.FuelPumpVM;

import java.util.ArrayList;
import java.util.List;

/**
 * The pumps of the pay-for-fuel carousel, one fuel_pump_item each; the pump at the carousel's
 * current position is the selected one. Out-of-order pumps show their number greyed.
 */
public class FuelPumpsAdapter extends RecyclerView.Adapter<FuelPumpsAdapter.PumpHolder> {

    private List<FuelPumpVM> dataModel = new ArrayList<>();
    private int selectedPosition;

    public void setDataModel(List<FuelPumpVM> pumps) {
        dataModel = pumps != null ? pumps : new ArrayList<>();
        notifyDataSetChanged();
    }

    public List<FuelPumpVM> getDataModel() {
        return dataModel;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    /** The pump at the carousel's position, or null while there is none. */
    public FuelPumpVM getSelectedPump() {
        return selectedPosition >= 0 && selectedPosition < dataModel.size() ? dataModel.get(selectedPosition) : null;
    }

    /** The selected pump's number, or null while there is none. */
    public String getSelectedPumpNumber() {
        FuelPumpVM pump = getSelectedPump();
        return pump != null ? pump.title.get() : null;
    }

    /** The store's pumps, the placeholder before the first one left out. */
    public int getPumpsCount() {
        int count = 0;
        for (FuelPumpVM pump : dataModel) {
            if (!pump.placeholder) {
                count++;
            }
        }
        return count;
    }

    @NonNull
    @Override
    public PumpHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PumpHolder(FuelPumpItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PumpHolder holder, int position) {
        FuelPumpVM pump = dataModel.get(position);
        holder.binding.setVm(pump);
        holder.binding.setPumpTextColor(new ObservableInt(ContextCompat.getColor(holder.itemView.getContext(),
                pump.isOffline.get() ? R.color.gray_text : R.color.black)));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return dataModel.size();
    }

    static class PumpHolder extends RecyclerView.ViewHolder {
        final FuelPumpItemBinding binding;

        PumpHolder(FuelPumpItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
