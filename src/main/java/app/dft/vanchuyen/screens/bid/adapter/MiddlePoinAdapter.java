/*
 * Displays and edits the intermediate stops of a route in a RecyclerView, binding each MiddlePoint
 * to a row with address, date, time, guest counts and rest time or an up/down product list. Edits
 * write straight back into the shared items list, and the Callback tells the owner about
 * deletions, address taps and amount changes. The adapter owns one date picker and one time picker
 * for all rows; each is shown with the row position as its tag, and the set handlers read that tag
 * back to update the right item. The owner sets startUpNum and availableProducts, then uses the
 * validation methods to check guest counts, locations and stop times.
 */
package app.dft.vanchuyen.screens.bid.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.base.App;
import app.dft.vanchuyen.model.entity.CommonData;
import app.dft.vanchuyen.model.entity.MiddlePoint;
import app.dft.vanchuyen.model.entity.MyTextWatcher;
import app.dft.vanchuyen.model.entity.UpDownProduct;
import app.dft.vanchuyen.util.DateTimeUtils;
import app.dft.vanchuyen.util.StaticUtils;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.util.ArrayList;
import java.util.Calendar;

public class MiddlePoinAdapter extends RecyclerView.Adapter<MiddlePoinAdapter.ViewHolder> implements DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {
    private Context mContext;
    private FragmentManager fragmentManager;
    private ArrayList<MiddlePoint> items;
    private boolean booking, pickingUp;
    /**
     * Passed back unchanged in onItemClick and onItemDelete so the owner can tell which list the
     * event came from.
     */
    private int type;
    private Callback callback;
    private Calendar calendar;
    private DatePickerDialog datePickerDialog;
    private TimePickerDialog timePickerDialog;
    private ArrayList<CommonData> availableProducts;
    /**
     * Number of people already aboard before the first stop; getWrongLeavingGuestPos starts its
     * running count from it.
     */
    private int startUpNum = 1;

    public MiddlePoinAdapter(Context context, FragmentManager fragmentManager, ArrayList<MiddlePoint> items, boolean booking, boolean pickingUp, int type, Callback callback) {
        this.mContext = context;
        this.fragmentManager = fragmentManager;
        this.items = items;
        this.booking = booking;
        this.pickingUp = pickingUp;
        this.type = type;
        this.callback = callback;

        // Both dialogs open at the current date and time when the adapter is built and are reused
        // for every row.
        calendar = Calendar.getInstance();
        datePickerDialog = DatePickerDialog.newInstance(
                this,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));

        timePickerDialog = TimePickerDialog.newInstance(
                this,
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE),
                true);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_middle_point_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Holders are never recycled, so each bind works on a fresh row and listeners from other
        // items are not carried over.
        holder.setIsRecyclable(false);
        MiddlePoint item = items.get(holder.getAdapterPosition());
        // Stores the row position on the item so its order follows the list after inserts or
        // deletes.
        item.setOrder(holder.getAdapterPosition());
        holder.tvTitle.setText(App.getAppContext().getString(R.string.human_step2_13).toUpperCase() + " " + (holder.getAdapterPosition() + 1));
        holder.tvChildTitle.setText(App.getAppContext().getString(R.string.human_step2_13) + ":");
        holder.bgBooking.setVisibility(booking ? View.VISIBLE : View.GONE);
        holder.bgPickingUp.setVisibility(pickingUp ? View.VISIBLE : View.GONE);

        // The position is read when the tap happens, not at bind time, so it stays correct after
        // items move.
        holder.tvAddress.setOnClickListener(view -> callback.onItemClick(type, holder.getAdapterPosition()));

        holder.tvDate.setText(item.getEndDate());
        holder.tvTime.setText(item.getEndTime());

        if (item.getMyLocation() != null) {
            holder.tvAddress.setText(item.getMyLocation().getAddress());
        }

        // Without pick-up mode, guest counts are forced to "0" and the owner is told to recompute
        // totals, on every bind.
        if (!pickingUp) {
            item.setCommingGuest("0");
            item.setLeavingGuest("0");
            callback.onItemChangeUpDownAmount();
        }

        // Items without an up/down product list show the rest-time layout; items with one show the
        // product list and a spinner for adding products.
        if (item.getUpDownProducts() == null) {
            holder.layoutRestTime.setVisibility(View.VISIBLE);
            holder.bgPickingUp.setVisibility(pickingUp ? View.VISIBLE : View.GONE);
            holder.rcvUpDown.setVisibility(View.GONE);
            holder.layoutUpDown.setVisibility(View.GONE);
        } else {
            holder.layoutRestTime.setVisibility(View.GONE);
            holder.tvTitleTime.setText(mContext.getText(R.string.human_step2_24));

            holder.tvTitle.setText(App.getAppContext().getString(R.string.human_step2_36).toUpperCase() + " " + (holder.getAdapterPosition() + 1));
            holder.tvChildTitle.setText(App.getAppContext().getString(R.string.human_step2_37) + ":");
            holder.bgPickingUp.setVisibility(View.GONE);

            holder.rcvUpDown.setVisibility(View.VISIBLE);
            holder.layoutUpDown.setVisibility(View.VISIBLE);

            ArrayList<UpDownProduct> upDownProducts = item.getUpDownProducts();
            // The nested adapter edits the same upDownProducts list held by the item, so amount
            // changes are stored on the MiddlePoint.
            UpDownAdapter upDownAdapter = new UpDownAdapter(mContext, upDownProducts, () -> callback.onItemChangeUpDownAmount());
            holder.rcvUpDown.setLayoutManager(new LinearLayoutManager(mContext));
            holder.rcvUpDown.setAdapter(upDownAdapter);

            MySpinnerAdapter mySpinnerAdapter = new MySpinnerAdapter(mContext, R.layout.item_my_spinner, availableProducts);
            AdapterView.OnItemSelectedListener onItemSelectedListener = new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The spinner position indexes both availableProducts (for the label) and
                    // StaticUtils.upDownProducts (for the product), so the two lists must line up
                    // by position.
                    holder.tvSpinnerSelected.setText(availableProducts.get(position).getName());
                    addUniqueItem(upDownProducts, StaticUtils.upDownProducts.get(position));
                    upDownAdapter.notifyDataSetChanged();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            };
            holder.spinnerUpDown.setAdapter(mySpinnerAdapter);
            holder.spinnerUpDown.setOnItemSelectedListener(onItemSelectedListener);
        }

        holder.btnDelete.setOnClickListener(view -> callback.onItemDelete(type, holder.getAdapterPosition()));


        // Old watchers are removed before setText; otherwise setting the text would fire them and
        // write into the item again.
        holder.tvComingGuest.removeTextChangedListener(holder.comingWatcher);
        holder.tvLeavingGuest.removeTextChangedListener(holder.leavingWatcher);
        holder.tvRestTime.removeTextChangedListener(holder.restTimeWatcher);
        holder.tvComingGuest.setText(item.getCommingGuest() == null ? "0" : item.getCommingGuest());
        holder.tvLeavingGuest.setText(item.getLeavingGuest() == null ? "0" : item.getLeavingGuest());
        holder.tvRestTime.setText(item.getRestTime() != null ? item.getRestTime() : "0");

        // Clears a lone "0" on focus so the user can type a number without deleting the default
        // first.
        holder.tvComingGuest.setOnFocusChangeListener((view, focus) -> {
            if (focus && holder.tvComingGuest.getText().toString().equals("0"))
                holder.tvComingGuest.getText().clear();
        });
        holder.tvLeavingGuest.setOnFocusChangeListener((view, focus) -> {
            if (focus && holder.tvLeavingGuest.getText().toString().equals("0"))
                holder.tvLeavingGuest.getText().clear();
        });
        holder.tvRestTime.setOnFocusChangeListener((view, focus) -> {
            if (focus && holder.tvRestTime.getText().toString().equals("0"))
                holder.tvRestTime.getText().clear();
        });

        // The new watcher is kept on the holder so the next bind can remove it.
        holder.tvComingGuest.addTextChangedListener(holder.comingWatcher = new MyTextWatcher(s -> {
            item.setCommingGuest(s);
            callback.onItemChangeUpDownAmount();
        }));

        holder.tvLeavingGuest.addTextChangedListener(holder.leavingWatcher = new MyTextWatcher(s -> {
            item.setLeavingGuest(s);
            callback.onItemChangeUpDownAmount();
        }));

        holder.tvRestTime.addTextChangedListener(holder.restTimeWatcher = new MyTextWatcher(s -> {
            item.setRestTime(s);
        }));

        // The row position goes in the dialog tag; onDateSet and onTimeSet parse it back to find
        // the item.
        holder.bgDatePicker.setOnClickListener(view -> datePickerDialog.show(fragmentManager, String.valueOf(holder.getAdapterPosition())));
        holder.bgTimePicker.setOnClickListener(view -> timePickerDialog.show(fragmentManager, String.valueOf(holder.getAdapterPosition())));
    }

    /**
     * Walks the stops with a running count of people aboard, starting at startUpNum. It returns
     * the first stop where more people leave than are aboard, or where everyone leaves and no one
     * boards. Example: start 2, stop 0 leaves 1 and boards 0, so the count becomes 1; stop 1
     * leaves 1 and boards 0, which matches the equal-with-zero case and returns 1. It returns -1
     * if every stop passes. Guest counts must be numeric strings, since Integer.parseInt throws
     * NumberFormatException on null or non-numeric text.
     */
    public int getWrongLeavingGuestPos() {
        int upUmRequest = startUpNum;

        for (int i = 0; i < items.size(); i++) {
            MiddlePoint middlePoint = items.get(i);

            if (Integer.parseInt(middlePoint.getLeavingGuest()) > upUmRequest
                    || (Integer.parseInt(middlePoint.getLeavingGuest()) == upUmRequest
                    && Integer.parseInt(middlePoint.getCommingGuest()) == 0))
                return i;

            // Boarding is added before leaving is subtracted, but the check above only compares
            // leaving against the count from before this stop.
            upUmRequest += Integer.parseInt(middlePoint.getCommingGuest());
            upUmRequest -= Integer.parseInt(middlePoint.getLeavingGuest());
        }

        return -1;
    }

    /**
     * Treats a latitude of exactly 0 as an unset location; every item must have a location object.
     * An empty list returns true.
     */
    public boolean allMiddlePointHaveFilledLocation() {
        for (MiddlePoint middlePoint : items) {
            if (middlePoint.getMyLocation().getLat() == 0)
                return false;
        }

        return true;
    }

    public void setStartUpNum(int numUp) {
        startUpNum = numUp;
    }

    /**
     * Skips the product if one with the same unique id is already present; otherwise appends a
     * field-by-field copy instead of the shared StaticUtils instance.
     */
    private void addUniqueItem(ArrayList<UpDownProduct> products, UpDownProduct product) {
        boolean containItem = false;
        for (int i = 0; i < products.size(); i++) {
            if (products.get(i).getUniqueId() == product.getUniqueId()) {
                containItem = true;
                break;
            }
        }

        if (containItem)
            return;

        UpDownProduct item = new UpDownProduct();
        item.setId(product.getId());
        item.setUniqueId(product.getUniqueId());
        item.setName(product.getName());
        item.setAdditionNote(product.getAdditionNote());
        item.setImage(product.getImage());
        item.setProperties(product.getProperties());
        products.add(item);
    }

    /**
     * Rebinds all rows so open spinners pick up the new product list.
     */
    public void setAvailableProducts(ArrayList<CommonData> availableProducts) {
        this.availableProducts = availableProducts;
        notifyDataSetChanged();
    }

    /**
     * Rebinds all rows so the booking and pick-up sections, and the forced "0" guest counts, match
     * the new mode.
     */
    public void changeTypeRecyclerView(boolean booking, boolean pickingUp) {
        this.booking = booking;
        this.pickingUp = pickingUp;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // The tag is the position string set when the dialog was shown from a row.
        int pos = Integer.parseInt(view.getTag());

        // monthOfYear is zero-based, so 1 is added; day 5 with monthOfYear 2 gives "05/03/"
        // followed by the year.
        String date = String.format("%02d", dayOfMonth) + "/" + String.format("%02d", (monthOfYear + 1)) + "/" + year;
        items.get(pos).setEndDate(date);
        // Recomputes the item's combined middle time after changing its date, before rows are
        // redrawn.
        items.get(pos).initMiddleTime();//khởi tạo MiddleTime
        notifyDataSetChanged();
    }

    @Override
    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
        // Reads the tag from the shared timePickerDialog field, which is the same dialog passed in
        // as view.
        int pos = Integer.parseInt(timePickerDialog.getTag());
        // Hour 9 and minute 5 give "09:05"; seconds are ignored.
        String time = String.format("%02d", hourOfDay) + ":" + String.format("%02d", minute);
        items.get(pos).setEndTime(time);
        items.get(pos).initMiddleTime();//khởi tạo MiddleTime
        notifyDataSetChanged();
    }

    /**
     * Returns false if any stop's middle time fails DateTimeUtils.validBeforeAfterTime against
     * startTime or endTime; an empty list returns true.
     */
    public boolean isMiddleTimeAvailable(String startTime, String endTime) {
        for (int i = 0; i < items.size(); i++) {
            if (!DateTimeUtils.validBeforeAfterTime(startTime, items.get(i).getMiddleTime())
                    || !DateTimeUtils.validBeforeAfterTime(items.get(i).getMiddleTime(), endTime))
                return false;
        }
        return true;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvTitle, tvChildTitle;
        private ImageView btnDelete;
        private TextView tvAddress, tvDate, tvTime;
        private AppCompatEditText tvComingGuest, tvLeavingGuest, tvRestTime;
        /**
         * Watchers are kept so onBindViewHolder can remove the previous ones before setting text.
         */
        private MyTextWatcher comingWatcher, leavingWatcher, restTimeWatcher;

        private LinearLayout bgDatePicker;
        private LinearLayout bgTimePicker;
        private LinearLayout bgBooking, bgPickingUp;
        private LinearLayout bgComingGuest, bgLeavingGuest;
        private LinearLayout layoutRestTime;
        private TextView tvTitleTime;
        private RecyclerView rcvUpDown;
        private LinearLayout layoutUpDown;
        private TextView tvSpinnerSelected;
        private AppCompatSpinner spinnerUpDown;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvChildTitle = itemView.findViewById(R.id.tvChildTitle);
            btnDelete = itemView.findViewById(R.id.btnDelete);

            tvAddress = itemView.findViewById(R.id.tvAddress);
            tvDate = itemView.findViewById(R.id.tvDate);
            tvTime = itemView.findViewById(R.id.tvTime);
            tvComingGuest = itemView.findViewById(R.id.tvComingGuest);
            tvLeavingGuest = itemView.findViewById(R.id.tvLeavingGuest);
            tvRestTime = itemView.findViewById(R.id.tvRestTime);

            bgDatePicker = itemView.findViewById(R.id.bgDatePicker);
            bgTimePicker = itemView.findViewById(R.id.bgTimePicker);
            bgBooking = itemView.findViewById(R.id.bgBooking);
            bgPickingUp = itemView.findViewById(R.id.bgPickingUp);
            bgComingGuest = itemView.findViewById(R.id.bgComingGuest);
            bgLeavingGuest = itemView.findViewById(R.id.bgLeavingGuest);

            layoutRestTime = itemView.findViewById(R.id.layoutRestTime);
            tvTitleTime = itemView.findViewById(R.id.tvTitleTime);

            rcvUpDown = itemView.findViewById(R.id.rcvUpDown);
            layoutUpDown = itemView.findViewById(R.id.layoutUpDown);
            tvSpinnerSelected = itemView.findViewById(R.id.tvSpinnerSelected);
            spinnerUpDown = itemView.findViewById(R.id.spinnerUpDown);
        }
    }

    /**
     * Implemented by the owner: delete and click report the adapter's type and the row position,
     * and amount changes ask it to recompute totals.
     */
    public interface Callback {
        void onItemDelete(int type, int row);

        void onItemClick(int type, int row);

        void onItemChangeUpDownAmount();
    }
}
