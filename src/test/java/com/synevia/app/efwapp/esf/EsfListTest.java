package com.synevia.app.efwapp.esf;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.TestSupport;
import com.synevia.app.efwapp.ui.activity.esf.EsfListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** C1: the esf list reads the houses for sale from the server, filtered and paged. */
@RunWith(RobolectricTestRunner.class)
public class EsfListTest {
    @Test
    public void listsHousesForSale() throws Exception {
        TestSupport.sampleServer();
        EsfListActivity activity = Robolectric.buildActivity(EsfListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.content_view);
        TestSupport.waitFor("the houses", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        System.out.println(TestSupport.screenText(activity));
        assertEquals(3, list.getAdapter().getItemCount());
    }
}
