/*
 * Shows one row per MyDriver with a main-driver and a second-driver column, each showing a name
 * and a circular avatar loaded through ViewUtils.loadCircleImage. Only the first row shows the
 * column titles, so they read as a header over the whole list.
 */
package app.dft.vanchuyen.screens.bid.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.model.entity.MyDriver;
import app.dft.vanchuyen.util.ViewUtils;

import java.util.ArrayList;

public class DriverListAdapter extends RecyclerView.Adapter<DriverListAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<MyDriver> items;

    public DriverListAdapter(Context mContext, ArrayList<MyDriver> items) {
        this.mContext = mContext;
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_driver_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // items is the list passed to the constructor; the adapter holds that reference.
        MyDriver myDriver = items.get(position);

        if (position == 0) {//Item đầu tiên thì show text Lái xe ở header
            holder.tvTitleMain.setVisibility(View.VISIBLE);
            holder.tvTitleSecond.setVisibility(View.VISIBLE);
        } else {//Còn sau đấy thì invisible
            holder.tvTitleMain.setVisibility(View.INVISIBLE);
            holder.tvTitleSecond.setVisibility(View.INVISIBLE);
        }

        //Main driver
        if (myDriver.getMainDriver() == null) {
            // A missing main driver hides the name and avatar with INVISIBLE, which, unlike GONE,
            // keeps their space in the layout.
            holder.tvMainName.setVisibility(View.INVISIBLE);
            holder.imgAvatarMain.setVisibility(View.INVISIBLE);
        }else{
            // Both branches set visibility explicitly because RecyclerView can rebind a holder
            // from one row to another, so nothing from the holder's previous row carries over.
            holder.tvMainName.setVisibility(View.VISIBLE);
            holder.imgAvatarMain.setVisibility(View.VISIBLE);
            holder.tvMainName.setText(myDriver.getMainDriver().getName());
            ViewUtils.loadCircleImage(mContext, holder.imgAvatarMain, myDriver.getMainDriver().getImg());
        }

        //Second driver
        if (myDriver.getSecondDriver() == null) {
            // tvTitleSecond is set again here with the same rule as the header check above, so the
            // title still shows on the first row when there is no second driver.
            holder.tvTitleSecond.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
            holder.tvSecondName.setVisibility(View.INVISIBLE);
            holder.imgAvatarSecond.setVisibility(View.INVISIBLE);
        }else{
            // The second title follows the header block: visible on the first row only.
            holder.tvTitleSecond.setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
            // The second driver's name and avatar are filled the same way as the main driver's.
            holder.tvSecondName.setVisibility(View.VISIBLE);
            holder.imgAvatarSecond.setVisibility(View.VISIBLE);
            holder.tvSecondName.setText(myDriver.getSecondDriver().getName());
            ViewUtils.loadCircleImage(mContext, holder.imgAvatarSecond, myDriver.getSecondDriver().getImg());
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTitleMain, tvMainName, tvTitleSecond, tvSecondName;
        private ImageView imgAvatarMain, imgAvatarSecond;

        /**
         * Looks up the row's views once per holder, so binding only sets text, images and
         * visibility.
         */
        public ViewHolder(View view) {
            super(view);
            tvTitleMain = (TextView) view.findViewById(R.id.tvTitleMain);
            tvMainName = (TextView) view.findViewById(R.id.tvMainName);
            tvTitleSecond = (TextView) view.findViewById(R.id.tvTitleSecond);
            tvSecondName = (TextView) view.findViewById(R.id.tvSecondName);
            imgAvatarMain = (ImageView) view.findViewById(R.id.imgAvatarMain);
            imgAvatarSecond = (ImageView) view.findViewById(R.id.imgAvatarSecond);
        }
    }
}
