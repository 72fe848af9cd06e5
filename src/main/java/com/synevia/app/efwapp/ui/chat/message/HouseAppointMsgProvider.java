/*
 * Renders HouseAppointMsg items in the chat list. newView inflates the layout and caches its two
 * label-value widgets in a ViewHolder stored as the view's tag. bindView reuses that holder to
 * show the date and time, and a tap opens the listing's detail screen.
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
import com.synevia.app.efwapp.ui.activity.rent.RentDetailActivity;
import com.synevia.app.efwapp.ui.view.widget.ShowLabelValue;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

@ProviderTag(messageContent = HouseAppointMsg.class, showReadState = true)
public class HouseAppointMsgProvider extends IContainerItemProvider.MessageProvider<HouseAppointMsg> {

    @Override
    public View newView(Context context, ViewGroup group) {
        // Inflated with no parent, so the layout root's own layout parameters are not applied
        // here.
        View view = LayoutInflater.from(context).inflate(R.layout.item_house_appoint_view, null);

        ViewHolder holder = new ViewHolder();
        holder.date = view.findViewById(R.id.slv_appoint_date);
        holder.time = view.findViewById(R.id.slv_appoint_time);
        view.setTag(holder);

        return view;
    }

    @Override
    public void bindView(View v, int position, HouseAppointMsg content, UIMessage message) {
        // Relies on the tag set in newView; a view not created there would fail this cast or yield
        // a null holder.
        ViewHolder holder = (ViewHolder) v.getTag();
        holder.date.setShowLabelValue(content.getDate());
        holder.time.setShowLabelValue(content.getTime());
    }

    @Override
    public Spannable getContentSummary(HouseAppointMsg data) {
        // Fixed text used wherever a one-line summary of this message is shown.
        return new SpannableString("[预约消息]");
    }

    @Override
    public void onItemClick(View view, int position, HouseAppointMsg content, UIMessage message) {
        Intent intent;
        // Code 1 opens the rental detail screen. 0 and every other value, including 2 and 3, fall
        // through default to the second-hand detail screen.
        switch (content.getHouseTypeCode()){
            default:
            case 0:
                intent = new Intent(view.getContext(), EsfDetailActivity.class);
                break;
            case 1:
                intent = new Intent(view.getContext(), RentDetailActivity.class);
                break;
        }
        // The detail screen receives saleId under the key "id".
        intent.putExtra("id",content.getSaleId());
        view.getContext().startActivity(intent);
    }

    @Override
    public void onItemLongClick(View view, int i, HouseAppointMsg houseAppointMsg, UIMessage uiMessage) {

    }


    private static class ViewHolder {
        private ShowLabelValue date;
        private ShowLabelValue time;
    }

}
