/*
 * Adapter that shows each comment of a list as a row with its rating, author name, text and
 * creation time. It keeps the list it was given and reads its size and elements on demand. Whoever
 * changes that list must therefore call notifyDataSetChanged afterwards for the rows to follow.
 */
package app.dft.vanchuyen.screens.profile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.recyclerview.widget.RecyclerView;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.model.response.GetCommentResponse;
import app.dft.vanchuyen.util.DateTimeUtils;

import java.util.ArrayList;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.ViewHolder> {

    private Context context;
    private ArrayList<GetCommentResponse.Comment> items;

    public CommentAdapter(Context context, ArrayList<GetCommentResponse.Comment> items) {
        this.context = context;
        this.items = items;

    }


    @Override
    public CommentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment_list, parent, false);

        return new CommentAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final CommentAdapter.ViewHolder holder, int position) {

        GetCommentResponse.Comment comment = items.get(position);

        holder.ratingBar.setRating(comment.getTCM_Rate());
        holder.tvName.setText(comment.getMB_FullName());
        holder.tvContent.setText(comment.getTCM_Contents());
        // The server date is reformatted to the HH:mm dd/MM/yyyy pattern, time first and then the
        // day.
        holder.tvPostTime.setText(DateTimeUtils.formatDateFromSever(comment.getTCM_CreatedDate(), "HH:mm dd/MM/yyyy"));

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up the row views once per inflated row, so binding a recycled row does no further view
     * searches.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvName, tvPostTime, tvConfirm, tvContent;
        private ImageView imgDone;
        private AppCompatRatingBar ratingBar;

        public ViewHolder(View view) {
            super(view);

            ratingBar = view.findViewById(R.id.ratingBar);
            tvPostTime = view.findViewById(R.id.tvPostTime);
            tvName = view.findViewById(R.id.tvName);
            tvConfirm = view.findViewById(R.id.tvConfirm);
            tvContent = view.findViewById(R.id.tvContent);
            imgDone = view.findViewById(R.id.imgDone);

        }
    }
}
