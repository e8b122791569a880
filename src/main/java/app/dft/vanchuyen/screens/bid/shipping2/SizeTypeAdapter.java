/*
 * Shows unit detail choices as cells, each a third of the list's width, with a single radio
 * selection. The adapter keeps the selected index itself. A tap on a cell or on its radio button,
 * or a call to reSelectType, reports the index and that unit's property list to the callback,
 * stores the index and rebinds every row, so only the matching radio is checked.
 * getSelectedUnitDetail reads the stored index back.
 */
package app.dft.vanchuyen.screens.bid.shipping2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.model.entity.MyProductUnit;
import app.dft.vanchuyen.model.entity.MyProductUnit.UnitDetail;
import app.dft.vanchuyen.util.ViewUtils;

import java.util.ArrayList;

public class SizeTypeAdapter extends RecyclerView.Adapter<SizeTypeAdapter.ViewHolder> {
    private Context context;
    private ArrayList<UnitDetail> items;
    private Callback callback;
    /**
     * -1 means nothing is chosen yet.
     */
    private int selectedPosition = -1;

    public interface Callback {
        void onItemSelect(int pos, ArrayList<MyProductUnit.UnitDetailPropertiesUnits> properties);
    }

    public SizeTypeAdapter(Context context, ArrayList<UnitDetail> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Sets the selection without calling the callback, unlike a tap or reSelectType.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public Callback getCallback() {
        return callback;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_size_type_list, parent, false);
        // A parent measured at 900 px gives 300 px cells. If the parent has not been measured yet,
        // the width is 0. The height reuses a dimension resource.
        int itemWidth = parent.getMeasuredWidth() / 3;
        view.setLayoutParams(new ViewGroup.LayoutParams(itemWidth, (int)context.getResources().getDimension(R.dimen.login_logo_height)));
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        UnitDetail item = items.get(position);
        ViewUtils.loadImage(context, holder.imgType, item.getPTUD_Avata());
        holder.tvType.setText(item.getPTUD_NAME());
        // The check state is set on every bind because views are recycled, so a recycled checked
        // view would otherwise stay checked.
        if (position == selectedPosition)
            holder.checkbox.setChecked(true);
        else
            holder.checkbox.setChecked(false);

        // The callback runs before the index is stored, so during onItemSelect selectedPosition
        // still holds the previous choice.
        holder.background.setOnClickListener(v -> {
            if (callback != null)
                callback.onItemSelect(position, item.getUnitDetailPropertiesUnits());
            selectedPosition = position;
            notifyDataSetChanged();
        });

        // Returning true consumes the event, so the radio button never toggles itself. The check
        // follows selectedPosition only. The selection is made once, when the finger lifts.
        holder.checkbox.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                if (callback != null)
                    callback.onItemSelect(position, item.getUnitDetailPropertiesUnits());
                selectedPosition = position;
                notifyDataSetChanged();
            }
            return true;
        });
    }

    /**
     * Requires a prior selection: while selectedPosition is -1, items.get throws
     * IndexOutOfBoundsException.
     */
    public UnitDetail getSelectedUnitDetail() {
        return items.get(selectedPosition);
    }

    /**
     * Resets the choice to the first item and notifies the callback. An empty or null list leaves
     * both the selection and the callback untouched.
     */
    public void reSelectType() {
        if (items != null && items.size() != 0) {
            if (callback != null)
                callback.onItemSelect(0, items.get(0).getUnitDetailPropertiesUnits());
            selectedPosition = 0;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // items must be non-null here, whereas reSelectType tolerates null.
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout background;
        private ImageView imgType;
        private TextView tvType;
        private AppCompatRadioButton checkbox;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            background = (LinearLayout)itemView.findViewById(R.id.background);
            imgType = (ImageView)itemView.findViewById(R.id.imgType);
            tvType = (TextView)itemView.findViewById(R.id.tvType);
            checkbox = (AppCompatRadioButton) itemView.findViewById(R.id.checkbox);
        }
    }
}
