/*
 * Binds each house listing to a full-page video item. For each row it queues a video preload,
 * builds a one-line title and a price line, loads the agent avatar, and routes taps on the item's
 * action views to MenuClickListener with an action code. The preload is registered in
 * onBindViewHolder and removed in onViewDetachedFromWindow through the URL kept on the ViewHolder.
 * This way the shared VideoPreloader singleton requests a row's video ahead and drops it when the
 * row leaves the window.
 */
package com.synevia.app.efwapp.ui.view.adapter.video;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.synevia.app.efwapp.application.App;
import com.synevia.app.efwapp.model.esf.HouseListModel;
import com.synevia.app.efwapp.ui.activity.video.cache.VideoPreloader;
import com.synevia.app.efwapp.ui.view.widget.TikTokView;
import com.synevia.app.efwapp.utils.CommonUtils;

import io.rong.imkit.R;

import java.util.List;

public class Tiktok3Adapter extends RecyclerView.Adapter<Tiktok3Adapter.ViewHolder> {

    /**
     * Only one listener is kept, and setOnMenuClickListener replaces it. While it is null, every
     * tap is ignored.
     */
    private MenuClickListener listener;
    private List<HouseListModel> houses;

    public Tiktok3Adapter(List<HouseListModel> houses) {
        this.houses = houses;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int i) {
        Context context = viewHolder.itemView.getContext();
        final HouseListModel house = houses.get(i);
        // Queued on every bind, including rebinds of the same row, with the video URL and the row
        // index.
        VideoPreloader.getInstance(context).addPreloadTask(house.getDy_video(), i);
        // The title starts with the village name, followed by optional parts. The room template
        // and the business-area name each come after a space; orientation, renovation and area
        // each come after the separator string resource. An empty part is skipped together with
        // its separator. For example, with only an orientation set, the result is the village
        // name, the separator, then the orientation.
        StringBuilder builder = new StringBuilder();
        builder.append(house.getVillagename());
        String template = CommonUtils.concatWithUnits(App.getAppContext(), house.getRoom_num(), house.getLiving_room_num());
        if (!TextUtils.isEmpty(template)) {
            builder.append(" ");
            builder.append(template);
        }
        if (!TextUtils.isEmpty(house.getShangquanname())) {
            builder.append(" ");
            builder.append(house.getShangquanname());
        }
        if (!TextUtils.isEmpty(house.getOrientationName())) {
            builder.append(App.getAppContext().getString(2131822268));
            builder.append(house.getOrientationName());
        }
        if (!TextUtils.isEmpty(house.getRenovationName())) {
            builder.append(App.getAppContext().getString(2131822268));
            builder.append(house.getRenovationName());
        }
        if (!TextUtils.isEmpty(house.getArea())) {
            builder.append(App.getAppContext().getString(2131822268));
            builder.append(String.format(App.getAppContext().getString(2131821030), house.getMianji()));
        }
        viewHolder.titleView.setText(builder.toString());
        // The total price gets the 万 suffix and the average price gets 元/平, separated by two
        // spaces; both numbers pass through CommonUtils.formatPrice.
        viewHolder.priceView.setText(CommonUtils.formatPrice(house.getTotal_price()) + "万  " + CommonUtils.formatPrice(house.getAvgPrice()) + "元/平");
        viewHolder.nameView.setText(house.getRealname());
        viewHolder.deptView.setText(CommonUtils.joinWithSpacedDash(house.getCompany(), house.getDept()));
        // Glide is tied to the application context, so this load is not bound to the lifecycle of
        // the screen showing the item.
        com.bumptech.glide.RequestManager manager = Glide.with(App.getAppContext());
        // Avatars are circle-cropped and show the placeholder drawable until the image loads.
        RequestOptions option = new RequestOptions()
                .circleCrop()
                .placeholder(2131623957);
        manager.load(house.getTouxiang())
                .apply(option)
                .into(viewHolder.avatarView);
        // Stored so TikTokActivity can find the page to play, and the URL so
        // onViewDetachedFromWindow can find which preload to cancel.
        viewHolder.position = i;
        viewHolder.preloadUrl = house.getDy_video();
        // Action codes are 1 to 4 for the four text actions, 5 for the fifth action layout and 0
        // for the back button. Each handler captures the house bound here, so the listener
        // receives the item the row held at bind time.
        viewHolder.firstActionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onMenuClicked(house, 1);
                }
            }
        });
        viewHolder.secondActionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onMenuClicked(house, 2);
                }
            }
        });

        viewHolder.thirdActionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onMenuClicked(house, 3);
                }
            }
        });

        viewHolder.fourthActionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onMenuClicked(house, 4);
                }
            }
        });

        viewHolder.fifthActionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onMenuClicked(house, 5);
                }
            }
        });
        // The avatar reports the same code, 5, as the fifth action view, so the listener receives
        // an identical event from either.
        viewHolder.avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onMenuClicked(house, 5);
                }
            }
        });
        viewHolder.backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onMenuClicked(house, 0);
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(2131493150, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Uses the video URL recorded at bind time, so later changes to the houses list do not
        // affect which preload is removed.
        VideoPreloader.getInstance(holder.itemView.getContext()).removePreloadTask(holder.preloadUrl);
    }

    @Override
    public int getItemCount() {

        // A null list is treated as empty instead of failing.
        return houses != null ? houses.size() : 0;
    }

    public void setOnMenuClickListener(MenuClickListener listener) {
        this.listener = listener;
    }

    /**
     * Holds the views of one video page. They are looked up once when the holder is created, not
     * on every bind.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TikTokView videoView;
        public ImageView iconView;
        public ImageView avatarView;
        public TextView nameView;
        public TextView titleView;
        public TextView priceView;

        public FrameLayout containerView;

        public TextView firstActionView;
        public TextView secondActionView;
        public TextView thirdActionView;
        public TextView fourthActionView;
        public LinearLayout fifthActionView;
        public ImageView backView;

        public TextView deptView;

        public int position;

        /**
         * Private to the holder but still readable by the enclosing adapter, which writes it on
         * bind and reads it on detach.
         */
        private String preloadUrl;

        ViewHolder(View itemView) {
            super(itemView);
            videoView = itemView.findViewById(2131297747);
            // These lookups search inside videoView, not the whole item, so the views must be
            // descendants of the TikTokView.
            titleView = videoView.findViewById(R.id.tv_title);
            priceView = videoView.findViewById(2131297932);
            firstActionView = videoView.findViewById(2131297851);
            secondActionView = videoView.findViewById(2131297831);
            thirdActionView = videoView.findViewById(2131297985);
            fourthActionView = videoView.findViewById(2131297970);
            nameView = videoView.findViewById(2131297914);
            iconView = videoView.findViewById(2131296857);
            backView = videoView.findViewById(2131296787);
            avatarView = videoView.findViewById(2131296813);
            deptView = videoView.findViewById(2131297850);
            fifthActionView = videoView.findViewById(2131296921);

            // Apart from videoView, this is the one view looked up from the item root, using an id
            // from another library's R class.
            containerView = itemView.findViewById(io.rong.callkit.R.id.container);

            // Lets code that holds only the item view get this holder back through getTag.
            itemView.setTag(this);
        }
    }

    public interface MenuClickListener {
        void onMenuClicked(HouseListModel house, int action);
    }
}
