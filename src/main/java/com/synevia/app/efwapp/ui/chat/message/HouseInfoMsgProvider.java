/*
 * Renders HouseInfoMsg items as property cards in the chat list and routes taps on them. newView
 * inflates the card and caches its widgets in a ViewHolder kept as the view's tag. bindView loads
 * the image with Glide and fills the text fields from the message. onItemClick opens a web page
 * when the message has a url, and otherwise picks a detail screen by houseTypeCode.
 */
package com.synevia.app.efwapp.ui.chat.message;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.ui.activity.base.WebViewActivity;
import com.synevia.app.efwapp.ui.activity.esf.EsfDetailActivity;
import com.synevia.app.efwapp.ui.activity.newhouse.NewHouseDetailActivity;
import com.synevia.app.efwapp.ui.activity.rent.RentDetailActivity;
import com.synevia.app.efwapp.ui.activity.village.VillageDetailActivity;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

@ProviderTag(messageContent = HouseInfoMsg.class, showReadState = true)
public class HouseInfoMsgProvider extends IContainerItemProvider.MessageProvider<HouseInfoMsg> {
    private static final String TAG = "HouseInfoMsgProvider";

    @Override
    public View newView(Context context, ViewGroup group) {
        // Inflated with no parent, so the layout root's own layout parameters are not applied
        // here.
        View view = LayoutInflater.from(context).inflate(R.layout.item_house_info_view, null);

        ViewHolder holder = new ViewHolder();
        holder.houseLayout = view.findViewById(R.id.ll_house_bottom);
        holder.title = view.findViewById(R.id.tv_house_title);
        holder.info1 = view.findViewById(R.id.tv_house_info_1);
        holder.info2 = view.findViewById(R.id.tv_house_info_2);
        holder.houseType = view.findViewById(R.id.tv_house_type);
        holder.smallPath = view.findViewById(R.id.iv_avater);

        view.setTag(holder);

        return view;
    }

    @Override
    public void bindView(View v, int position, HouseInfoMsg content, UIMessage message) {
        // Relies on the tag set in newView; a view not created there would fail this cast or give
        // a null holder.
        ViewHolder holder = (ViewHolder) v.getTag();

        // Corners are rounded with a 10-pixel radius, and a grey placeholder shows while the image
        // loads.
        RequestOptions requestOptions=new RequestOptions().apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                .placeholder(R.drawable.shape_gray_bg1_small);
        // Glide.with(v) ties the request to the view's lifecycle. Loading into the same ImageView
        // replaces any earlier request when the row is reused.
        Glide.with(v).load(content.getHouseImgUrl())
                .apply(requestOptions).into(holder.smallPath);
        holder.houseType.setText(content.getHouseType());
        holder.info1.setText(content.getIntroduction());
        holder.title.setText(content.getTitle());
        holder.info2.setText(content.getPrice());
    }

    @Override
    public Spannable getContentSummary(HouseInfoMsg data) {

        // Fixed text used wherever a one-line summary of this message is shown.
        return new SpannableString("[房源消息]");
    }

    @Override
    public void onItemClick(View view, int position, HouseInfoMsg content, UIMessage message) {
        Intent intent;
        // A non-empty url takes precedence over the category code. The page opens in
        // WebViewActivity with the estate name as its title, and the method returns before any
        // detail screen is chosen.
        if (!TextUtils.isEmpty(content.getUrl())){//H5
            intent=new Intent(view.getContext(), WebViewActivity.class);
            intent.putExtra("title",content.getVallageName());
            intent.putExtra("url",content.getUrl());
            view.getContext().startActivity(intent);
            return;
        }
        // Codes 1, 2 and 3 open the rental, estate and new-home screens. 0 and any unknown code
        // fall through default to the second-hand screen.
        switch (content.getHouseTypeCode()){
            default:
            case 0:
                intent = new Intent(view.getContext(), EsfDetailActivity.class);
                break;
            case 1:
                intent = new Intent(view.getContext(), RentDetailActivity.class);
                break;
            case 2:
                intent = new Intent(view.getContext(), VillageDetailActivity.class);
                break;
            case 3:
                intent = new Intent(view.getContext(), NewHouseDetailActivity.class);
                break;
        }
        // Every detail screen gets saleId under the key "id". For estates and new homes this
        // equals ERPID, as set when the message was decoded from a raw listing.
        intent.putExtra("id",content.getSaleId());
        view.getContext().startActivity(intent);
    }

    @Override
    public void onItemLongClick(View view, int position, HouseInfoMsg content, UIMessage message) {

    }

    private static class ViewHolder {
        private LinearLayout houseLayout;
        private ImageView smallPath;
        private TextView houseType;
        private TextView title;
        private TextView info1;
        private TextView info2;

    }

}
