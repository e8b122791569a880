/*
 * Binds an editable list of DynamicFormula rows, each with a km field and a price field, into a
 * RecyclerView, and checks the edited list. On each bind, two MyTextWatcher instances write typed
 * text back into that row's DynamicFormula. The price field, and the km field in percent mode, are
 * re-shown through StringUtils.formatMoneyWithoutUnit. The caller reads results from its own items
 * list, which the adapter edits in place and shrinks on delete. The canEdit and isPercentDiscount
 * flags are read on every bind, and their setters call notifyDataSetChanged so all rows rebind.
 * isValidated and isValidateWithoutFilled check the finished list and show a Toast when a rule
 * fails.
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
import java.util.Locale;

public class DynamicFormulaAdapter extends RecyclerView.Adapter<DynamicFormulaAdapter.ViewHolder> {

    private Context context;
    /**
     * Kept by reference from the constructor: watchers change its elements and the delete icon
     * removes entries from it, so the caller sees both.
     */
    private ArrayList<DynamicFormula> items;
    /**
     * Holders indexed by adapter position, with a fixed 10 slots; rows at position 10 or later are
     * never stored, so IME focus chaining cannot reach them.
     */
    private ViewHolder[] listHolder;
    private boolean canEdit = true;
    /**
     * In percent mode the km field takes whole numbers shown money-formatted, price entry is
     * capped at 2 characters and percent labels are used.
     */
    private boolean isPercentDiscount = false;

    public DynamicFormulaAdapter(Context context, ArrayList<DynamicFormula> items) {
        this.context = context;
        this.items = items;
        listHolder = new ViewHolder[10];
    }

    public DynamicFormulaAdapter(Context context, ArrayList<DynamicFormula> items, boolean isPercentDiscount) {
        this.context = context;
        this.items = items;
        this.isPercentDiscount = isPercentDiscount;
        listHolder = new ViewHolder[10];
    }

    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
        notifyDataSetChanged();
    }

    public void setPercentDiscount(boolean percentDiscount) {
        this.isPercentDiscount = percentDiscount;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_dynamic_formula_list, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Marked non-recyclable so a holder is not handed to another position while its watchers
        // still capture this row's formula object.
        holder.setIsRecyclable(false);
        DynamicFormula formula = items.get(position);
        // The 2-character cap allows price entries up to 99 in percent mode; the other mode allows
        // 13 characters and decimal km input.
        if (isPercentDiscount) {
            holder.tvUnit.setText(context.getString(R.string.human_step2_title_unit_price_5));
            holder.edtKm.setInputType(InputType.TYPE_CLASS_NUMBER);
            holder.edtPrice.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2)});
        } else {
            holder.tvUnit.setText(context.getString(R.string.human_step2_title_unit_price_1));
            holder.edtKm.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            holder.edtPrice.setFilters(new InputFilter[]{new InputFilter.LengthFilter(13)});
        }
        // Both branches end the same way: tvMainTitle gets dynamic_formula_6, and the tvMiddle
        // text set first is replaced by a label chosen only by isPercentDiscount.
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


        // Removes by the position captured at this bind, then rebinds every row so labels,
        // positions and listeners match the shorter list.
        holder.btnAction.setOnClickListener(view -> {
            items.remove(position);
            notifyDataSetChanged();
        });

        // Visibility set here is replaced by the canEdit branch further down, which has the final
        // say.
        holder.btnAction.setVisibility(View.GONE);

        MyTextWatcher watcher = new MyTextWatcher();
        watcher.setCallback(text -> {
            // Detach while reformatting so setText does not retrigger the watcher
            holder.edtKm.removeTextChangedListener(watcher);
            // Percent mode stores the text with setKm, writes back the formatted stored value,
            // switches to _8sdp text once the formatted string reaches 7 characters, and moves the
            // cursor to the end. Decimal mode stores with setKmOnly and leaves the field text as
            // typed.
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
        // Stores the typed text first, then shows the formatted value read back from the formula,
        // so the field reflects what setMoney kept rather than the raw keystrokes.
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
            // Formats km to two decimals, turns a comma decimal mark into a dot and drops ".00".
            // For example, 12.5 gives "12.50", 3 gives "3", and 0 gives "0", which is shown as an
            // empty field.
            String text = String.format(Locale.getDefault(), "%.2f", formula.getKm()).replace(",", ".").replace(".00", "");
            holder.edtKm.setText(text.equals("0.00") || text.equals("0,00") || text.equals("0") ? "" : text);
        }
        holder.edtPrice.setText(StringUtils.formatMoneyWithoutUnit(formula.getStringMoney()));
        holder.edtKm.requestFocus();
        // On IME next, the next row's km field takes focus. This only happens when a next row
        // exists, fits in listHolder and has been bound. Otherwise returning false lets the default
        // next-action handling run.
        holder.edtPrice.setOnEditorActionListener((view, i, keyEvent) -> {
            if (position < items.size() - 1 && i == EditorInfo.IME_ACTION_NEXT && position + 1 < listHolder.length
                    && listHolder[position + 1] != null) {
                listHolder[position + 1].edtKm.requestFocus();
                return true;
            }
            return false;
        });

        // Decides the final enabled state and delete-icon visibility: with canEdit false, both
        // fields are disabled and the icon is hidden.
        if (canEdit) {
            holder.edtKm.setEnabled(true);
            holder.edtPrice.setEnabled(true);
            holder.btnAction.setVisibility(View.VISIBLE);
        } else {
            holder.edtKm.setEnabled(false);
            holder.edtPrice.setEnabled(false);
            holder.btnAction.setVisibility(View.GONE);
        }

        // Records this holder, when it fits, for the focus chaining done from the previous row.
        if (position < listHolder.length) {
            listHolder[position] = holder;
        }
    }

    /**
     * Scans rows in order and stops at the first failure: a km or money of 0, or a next row whose
     * km is not strictly greater. For example, km 5, 10, 10 fails the rank rule at the second row.
     * Because of the break, at most one Toast is shown, and an empty list passes.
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
     * Checks only the strictly increasing km rule, so zero values pass; an empty or single-row
     * list returns true.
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

    /**
     * Looks up the six row views once per inflated item layout, so binds reuse them without
     * further findViewById calls.
     */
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
