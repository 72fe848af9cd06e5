/*
 * Renders HousePriceMsg in the chat. newView inflates the layout and caches its two label views in
 * a ViewHolder stored as the view's tag. bindView fills them with the price and introduction
 * strings each time a row is reused. A tap opens the listing detail screen with the message's
 * saleId, and conversation lists show a fixed summary instead of the message content.
 */
package com.synevia.app.efwapp.ui.chat.message;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.ui.activity.esf.EsfDetailActivity;
import com.synevia.app.efwapp.ui.view.widget.ShowLabelValue;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

/**
 * Binds this provider to HousePriceMsg and has the kit show read status for it.
 */
@ProviderTag(messageContent = HousePriceMsg.class,showReadState = true)
public class HousePriceMsgProvider extends IContainerItemProvider.MessageProvider<HousePriceMsg> {
    private static final String TAG = "HousePriceMsgProvider";

    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        // Inflated with no parent, so viewGroup's layout params are not applied to the root.
        View view = LayoutInflater.from(context).inflate(R.layout.message_text_house_price, null);

        ViewHolder holder = new ViewHolder();
        holder.price = view.findViewById(R.id.houseprice_item_price);
        holder.info = view.findViewById(R.id.houseprice_item_info);
        view.setTag(holder);
        return view;
    }

    @Override
    public void bindView(View view, int i, HousePriceMsg housePriceMsg, UIMessage uiMessage) {
        // Relies on the view having come from newView, which set this tag.
        ViewHolder viewHolder = (ViewHolder) view.getTag();
        viewHolder.price.setShowLabelValue(housePriceMsg.getPrice());
        viewHolder.info.setShowLabelValue(housePriceMsg.getIntroduction());
    }

    /**
     * 定义会话界面和会话列表界面要   显示的   信息
     */
    @Override
    public Spannable getContentSummary(HousePriceMsg housePriceMsg) {
        // The same text for every message, whatever its fields hold.
        return new SpannableString("[出价消息]");
    }

    @Override
    public void onItemClick(View view, int i, HousePriceMsg housePriceMsg, UIMessage uiMessage) {
        Intent intent = new Intent(view.getContext(), EsfDetailActivity.class);
        // saleId may be empty or null when the payload lacked it; it is passed to the detail
        // screen unchanged under the key id.
        intent.putExtra("id", housePriceMsg.getSaleId());
        view.getContext().startActivity(intent);
    }

    @Override
    public void onItemLongClick(View view, int i, HousePriceMsg housePriceMsg, UIMessage uiMessage) {

    }

    private static class ViewHolder {
        private ShowLabelValue price;
        private ShowLabelValue info;
    }
}
