/*
 * Binds editable DynamicFormula rows for time-based pricing into a RecyclerView and checks them,
 * using the same row layout and edit flow as the km-based list. A bind writes labels in layers:
 * percent or unit-price text, then child-trip and people overrides, and last an isMinute choice
 * that always rewrites tvMiddle and tvUnit. Two MyTextWatcher instances per row push typed km and
 * price text into the row's DynamicFormula, so the caller reads results from its own items list.
 * Each flag setter calls notifyDataSetChanged so every row rebinds. listHolder grows as positions
 * are bound, so the price field's IME next action can focus the following row.
 */
package app.dft.vanchuyen.screens.bid.adapter;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.model.entity.DynamicFormula;
import app.dft.vanchuyen.model.entity.MyTextWatcher;
import app.dft.vanchuyen.util.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public class DynamicFormulaAdapterTime extends RecyclerView.Adapter<DynamicFormulaAdapterTime.ViewHolder> {

    private Context context;
    /**
     * Held by reference: edits through the watchers and deletions through the icon land in the
     * caller's list.
     */
    private ArrayList<DynamicFormula> items;
    private ViewHolder[] listHolder;
    private boolean isPercentDiscount = false;
    /**
     * Selects the literal unit label in the non-percent branch; it has no effect when
     * isPercentDiscount is true.
     */
    private boolean isFormular7 = false;
    private boolean isChildPercentDiscount = false;
    private boolean isPeopleDiscount = false;
    private boolean canEdit = true;
    /**
     * Set only through the three-argument constructor; picks minute or hour labels, which replace
     * every earlier tvMiddle and tvUnit text.
     */
    private boolean isMinute = false;

    public DynamicFormulaAdapterTime(Context context, ArrayList<DynamicFormula> items) {
        this.context = context;
        this.items = items;
        // Indexed by adapter position, starting with room for 10 positions. It lets a row's price field
        // hand focus to the next row's km field.
        listHolder = new ViewHolder[10];
    }

    public DynamicFormulaAdapterTime(Context context, ArrayList<DynamicFormula> items, boolean isMinute) {
        this.context = context;
        this.items = items;
        this.isMinute = isMinute;
        listHolder = new ViewHolder[10];
    }

    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
        notifyDataSetChanged();
    }

    public void setFormular7(boolean formular7) {
        this.isFormular7 = formular7;
        notifyDataSetChanged();
    }

    public void setPercentDiscount(boolean percentDiscount) {
        this.isPercentDiscount = percentDiscount;
        notifyDataSetChanged();
    }

    public void setChildPercentDiscount(boolean childPercentDiscount) {
        this.isChildPercentDiscount = childPercentDiscount;
        notifyDataSetChanged();
    }

    public void setPeopleDiscount(boolean isPeopleDiscount) {
        this.isPeopleDiscount = isPeopleDiscount;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_dynamic_formula_list, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Marked non-recyclable so this holder keeps serving the position whose formula its
        // watchers captured.
        holder.setIsRecyclable(false);
        DynamicFormula formula = items.get(position);
        // Percent mode caps price entries at 2 characters, so 99 is the largest, and uses
        // whole-number km input; otherwise price allows 13 characters and km accepts decimals.
        if (isPercentDiscount) {
            holder.tvUnit.setText(context.getString(R.string.human_step2_title_unit_price_5));
            holder.edtKm.setInputType(InputType.TYPE_CLASS_NUMBER);
            holder.edtPrice.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2)});
        } else {
            if (isFormular7) {
                holder.tvUnit.setText("VND/Tấn*Km");
            } else {
                holder.tvUnit.setText(context.getString(R.string.human_step2_title_unit_price_1));
            }

            holder.edtKm.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            holder.edtPrice.setFilters(new InputFilter[]{new InputFilter.LengthFilter(13)});
        }
        // Both branches leave tvMainTitle as dynamic_formula_6 and tvMiddle decided by
        // isPercentDiscount alone; the first tvMiddle text in each branch is overwritten straight
        // away.
        if (position == items.size() - 1) {
            holder.tvMiddle.setText(context.getString(R.string.dynamic_formula_3));
            if (isPercentDiscount) {
                holder.tvMainTitle.setText(context.getString(R.string.dynamic_formula_6));
                holder.tvMiddle.setText(context.getString(R.string.dynamic_formula_7));
            } else {
                holder.tvMainTitle.setText(context.getString(R.string.dynamic_formula_6));
                holder.tvMiddle.setText(context.getString(R.string.dynamic_formula_2_5));
            }

        } else {
            holder.tvMiddle.setText(context.getString(R.string.dynamic_formula_2));
            if (isPercentDiscount) {
                holder.tvMainTitle.setText(context.getString(R.string.dynamic_formula_6));
                holder.tvMiddle.setText(context.getString(R.string.dynamic_formula_7));
            } else {
                holder.tvMainTitle.setText(context.getString(R.string.dynamic_formula_6));
                holder.tvMiddle.setText(context.getString(R.string.dynamic_formula_2_5));
            }
        }
        // These literal labels override the position-based tvMiddle text, and the people case also
        // sets a % unit; the isMinute block near the end replaces both views again.
        if (isChildPercentDiscount) {
            holder.tvMiddle.setText("Chuyến CK");
        }
        if (isPeopleDiscount) {
            holder.tvMiddle.setText("Người CK");
            holder.tvUnit.setText("%");
        }
        // Removes the row at the position captured when this bind ran, then rebinds every row.
        holder.btnAction.setOnClickListener(view -> {
            items.remove(position);
            notifyDataSetChanged();
        });

        // Hides delete when only one row remains. The canEdit branch below sets visibility again
        // and takes precedence, so with canEdit true the icon shows even for a single row.
        if (items.size() == 1) {
            holder.btnAction.setVisibility(View.GONE);
        } else {
            holder.btnAction.setVisibility(View.VISIBLE);
        }

        MyTextWatcher watcher = new MyTextWatcher();
        watcher.setCallback(text -> {
            // Detach while reformatting so setText does not retrigger the watcher
            holder.edtKm.removeTextChangedListener(watcher);
            // Percent mode stores via setKm and writes back the formatted value, shrinking to
            // _8sdp at 7 or more characters and placing the cursor at the end. Otherwise setKmOnly
            // stores the text and the field is left as typed.
            if (isPercentDiscount) {
                formula.setKm(text);
                String formatted = StringUtils.formatMoneyWithoutUnit(formula.getKm() + "");
                holder.edtKm.setText(formatted);
                if (formatted.length() >= 7) {
                    holder.edtKm.setTextSize(0, context.getResources().getDimensionPixelSize(R.dimen._8sdp));
                } else {
                    holder.edtKm.setTextSize(0, context.getResources().getDimensionPixelSize(R.dimen._10sdp));
                }
                holder.edtKm.setSelection(formatted.length());
            } else {
                formula.setKmOnly(text);

            }
            holder.edtKm.addTextChangedListener(watcher);
        });
        holder.edtKm.addTextChangedListener(watcher);

        MyTextWatcher watcher1 = new MyTextWatcher();
        // Stores the text, then redisplays the formatted stored money with the size rule at 7
        // characters. The watcher is re-added after setText so that write does not call back into
        // itself.
        watcher1.setCallback(text -> {
            formula.setMoney(text);
            holder.edtPrice.removeTextChangedListener(watcher1);
            String formatted = StringUtils.formatMoneyWithoutUnit(formula.getStringMoney());
            holder.edtPrice.setText(formatted);
            if (formatted.length() >= 7) {
                holder.edtPrice.setTextSize(0, context.getResources().getDimensionPixelSize(R.dimen._8sdp));
            } else {
                holder.edtPrice.setTextSize(0, context.getResources().getDimensionPixelSize(R.dimen._10sdp));
            }
            holder.edtPrice.addTextChangedListener(watcher1);
            holder.edtPrice.setSelection(formatted.length());
        });
        holder.edtPrice.addTextChangedListener(watcher1);

        if (isPercentDiscount) {
            holder.edtKm.setText(StringUtils.formatMoneyWithoutUnit(formula.getStringKm()));
        } else {
            // Two-decimal text with a dot separator and ".00" removed. For example, 2.25 stays
            // "2.25", 4 becomes "4", and 0 becomes "0", which is cleared so the field shows empty.
            String text = String.format(Locale.getDefault(), "%.2f", formula.getKm()).replace(",", ".").replace(".00", "");
            holder.edtKm.setText(text.equals("0.00") || text.equals("0,00") || text.equals("0") ? "" : text);
        }
        holder.edtPrice.setText(StringUtils.formatMoneyWithoutUnit(formula.getStringMoney()));
        holder.edtKm.requestFocus();
        // Moves focus to the following row's km field when that row exists, is bound and fits in
        // listHolder. Otherwise returning false keeps the default IME handling.
        holder.edtPrice.setOnEditorActionListener((view, i, keyEvent) -> {
            if (position < items.size() - 1 && i == EditorInfo.IME_ACTION_NEXT && position + 1 < listHolder.length
                    && listHolder[position + 1] != null) {
                listHolder[position + 1].edtKm.requestFocus();
                return true;
            }
            return false;
        });

        // Final enabled state for both fields and final delete-icon visibility; this overrides the
        // single-row rule above.
        if (canEdit) {
            holder.edtKm.setEnabled(true);
            holder.edtPrice.setEnabled(true);
            holder.btnAction.setVisibility(View.VISIBLE);
        } else {
            holder.edtKm.setEnabled(false);
            holder.edtPrice.setEnabled(false);
            holder.btnAction.setVisibility(View.GONE);
        }
        // Runs last among the label writes, so tvMiddle and tvUnit always end with minute or hour
        // text, whatever the discount flags say.
        if (isMinute) {
            holder.tvMiddle.setText("p tính giá");
            holder.tvUnit.setText("VND/p");
        } else {
            holder.tvMiddle.setText("h tính giá");
            holder.tvUnit.setText("VND/h");
        }

        // Grows the holder array when a bind lands past its end, to at least position + 1 and at
        // least items.size(). For example, binding position 12 with 15 items gives 15 slots, so
        // later rows fit too.
        if (position >= listHolder.length) {
            listHolder = Arrays.copyOf(listHolder, Math.max(position + 1, items.size()));
        }
        listHolder[position] = holder;
    }

    /**
     * Stops at the first row with a zero km or money, or whose next row's km is not strictly
     * larger. For example, km 1, 3, 2 fails the rank rule at index 1. Only one Toast can show, and
     * an empty list returns true.
     */
    public boolean isValidated() {
        int fieldFilled = 1;
        int fieldRank = 1;
        for (int i = 0; i < items.size(); i++) {
            DynamicFormula formula = items.get(i);
            if (formula.getKm() == 0 || formula.getMoney() == 0) {
                fieldFilled = 0;
                break;
            }
            if (i + 1 < items.size() && items.get(i + 1).getKm() <= items.get(i).getKm()) {
                fieldRank = 0;
                break;
            }
        }
        if (fieldFilled == 0) {
            Toast.makeText(context, context.getString(R.string.dynamic_formula_4), Toast.LENGTH_SHORT).show();
        }
        if (fieldRank == 0) {
            Toast.makeText(context, context.getString(R.string.dynamic_formula_5), Toast.LENGTH_SHORT).show();
        }
        return fieldFilled != 0 && fieldRank != 0;
    }

    /**
     * Applies only the strictly increasing km rule; rows with zero values still pass, and lists of
     * 0 or 1 rows return true.
     */
    public boolean isValidateWithoutFilled() {
        int fieldRank = 1;

        for (int i = 0; i < items.size(); i++) {
            DynamicFormula formula = items.get(i);
            if (i + 1 < items.size() && items.get(i + 1).getKm() <= items.get(i).getKm()) {
                fieldRank = 0;
                break;
            }
        }
        if (fieldRank == 0) {
            Toast.makeText(context, context.getString(R.string.dynamic_formula_5), Toast.LENGTH_SHORT).show();
        }
        return fieldRank != 0;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private AppCompatEditText edtKm;
        private AppCompatEditText edtPrice;
        private TextView tvMiddle;
        private TextView tvMainTitle;
        private TextView tvUnit;
        private ImageView btnAction;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            edtKm = itemView.findViewById(R.id.edtKm);
            edtPrice = itemView.findViewById(R.id.edtPrice);
            tvMiddle = itemView.findViewById(R.id.tvMiddle);
            tvMainTitle = itemView.findViewById(R.id.tvMainTitle);
            tvUnit = itemView.findViewById(R.id.tvUnit);
            btnAction = itemView.findViewById(R.id.btnAction);
        }
    }
}
