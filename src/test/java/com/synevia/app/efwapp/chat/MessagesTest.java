/*
 * Tests the messaging screens over a live IM connection. setUp logs the user in, starts the IM and
 * waits for CONNECTED, then connects the agent's side through ImRelay and records the highest
 * sequence already in the agent's history. The agent's messages are injected with agentSends, and
 * what the user sent is read back with agentReceived, which keeps only messages past that recorded
 * sequence. openChat goes through the IM SDK's startConversation. shows waits for text while
 * idling the main looper and scrolling lists. The seeded pushnews, secretary, sales and favs
 * records feed the list headers and house pages.
 */
package com.synevia.app.efwapp.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.synevia.app.efwapp.R;
import com.synevia.app.efwapp.TestSupport;
import com.synevia.app.efwapp.manager.ImManager;
import com.synevia.app.efwapp.manager.UserInfoStore;
import com.synevia.app.efwapp.ui.activity.chat.ConversationActivity;
import com.synevia.app.efwapp.ui.activity.chat.ConversationListActivity;
import com.synevia.app.efwapp.ui.activity.chat.PersonalCollectionActivity;
import com.synevia.app.efwapp.ui.activity.chat.PushNewsListActivity;
import com.synevia.app.efwapp.ui.activity.chat.ReportActivity;
import com.synevia.app.efwapp.ui.activity.chat.SecretaryActivity;
import com.synevia.app.efwapp.ui.activity.esf.EsfDetailActivity;
import com.synevia.app.efwapp.ui.activity.main.LoginActivity;
import com.synevia.app.efwapp.ui.activity.main.StartActivity;
import com.synevia.app.efwapp.ui.activity.news.NewsDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.BackendServer;
import backend.ImRelay;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

/** N1-N8: conversations, chat with an agent (cards, phone, report), pushed news, the secretary, offline pushes. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
    private static final String ME = "13800000001";
    private static final String AGENT = "13900000002";
    /**
     * Seeds two pushnews articles, one secretary notice for userid 1 whose Saleid points at sale
     * 301, and a favourite on that same sale; tests look for these titles and texts on screen.
     */
    private static final String DATA = "{\"users\":["
            + "{\"userid\":\"1\",\"username\":\"" + ME + "\",\"mobile\":\"" + ME + "\",\"password\":\"123456\",\"roleid\":\"5\",\"NickName\":\"小林\",\"realname\":\"林小雨\",\"RCToken\":\"rc_1\"},"
            + "{\"userid\":\"2\",\"username\":\"" + AGENT + "\",\"mobile\":\"" + AGENT + "\",\"password\":\"123456\",\"roleid\":\"13\",\"realname\":\"王建国\",\"RCToken\":\"rc_2\"}],"
            + "\"pushnews\":[{\"ArticleID\":\"2301\",\"Title\":\"本周新盘速递\",\"Img\":\"\",\"AddDate\":\"2024-05-20\"},"
            + "{\"ArticleID\":\"2302\",\"Title\":\"五月楼市月报\",\"Img\":\"\",\"AddDate\":\"2024-05-10\"}],"
            + "\"secretary\":[{\"ID\":\"2401\",\"userid\":\"1\",\"Text\":\"您关注的翠竹苑三房降价了\",\"Saleid\":\"301\",\"type\":1,\"exe_date\":\"2024-05-21 08:00:00\"}],"
            + "\"sales\":[{\"ID\":\"301\",\"Title\":\"翠竹苑 精装三房\",\"villagename\":\"翠竹苑\",\"villageid\":\"201\",\"Total_price\":\"265\",\"Mianji\":\"110\",\"Room_num\":\"3\",\"Addtime\":\"2024-05-01\"}],"
            + "\"favs\":[{\"userid\":\"1\",\"kind\":\"sale\",\"target\":\"301\"}]}";

    private BackendServer server;
    private String agentSession;
    /**
     * Highest relay seq seen in setUp; agentReceived drops anything at or below it, so each test
     * sees only its own sends.
     */
    private long seenSeq;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.server(DATA);
        TestSupport.login(ME, "123456");
        UserInfoStore.setLoginPrivacy(1);
        ImManager.getInstance().init(RuntimeEnvironment.getApplication());
        // Every test sends or receives through the IM, so nothing may go on before the connection
        // is up.
        TestSupport.waitFor("the IM connection", () -> RongIM.getInstance().getCurrentConnectionStatus()
                == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED);
        // The IM keeps its messages between tests: what came before counts as read and seen.
        RongIMClient.getInstance().clearMessagesUnreadStatus(Conversation.ConversationType.PRIVATE, AGENT);
        // Connecting with the agent's RCToken opens a relay session that can send as the agent and
        // poll the agent's messages.
        agentSession = relay("connect", "token", "rc_2").get("session").getAsString();
        // Polling after 0 returns the whole kept history, and taking the maximum seq over it marks
        // all of it as old.
        for (JsonElement m : relay("poll", "session", agentSession, "after", "0").getAsJsonArray("messages")) {
            seenSeq = Math.max(seenSeq, m.getAsJsonObject().get("seq").getAsLong());
        }
    }

    @Test
    public void conversationListShowsAgentAndHeaders() {
        agentSends("RC:TxtMsg", "{\"content\":\"您好，我是王建国\"}");
        ConversationListActivity list = Robolectric.buildActivity(ConversationListActivity.class).setup().get();
        View row = shows(list, "王建国");
        String text = TestSupport.screenText(row);
        assertTrue(text, text.contains("您好，我是王建国"));
        // The row ends with the unread count on its own line: setUp cleared the old unread state,
        // so the one new agent message gives 1.
        assertTrue(text, text.endsWith("\n1\n"));
        String screen = TestSupport.screenText(list);
        assertTrue(screen, screen.contains("资讯推送") && screen.contains("小秘书"));
        assertTrue(screen, screen.contains("本周新盘速递") && screen.contains("您关注的翠竹苑三房降价了"));
    }

    @Test
    public void chatSendsHouseAndQuestionAndShowsReply() {
        Bundle extras = new Bundle();
        // The json extra describes a sale that the chat turns into a house card, sent before the
        // text extra.
        extras.putString("json", "{\"ID\":\"301\",\"Title\":\"翠竹苑 精装三房\",\"isSale\":true,\"villagename\":\"翠竹苑\","
                + "\"Room_num\":\"3\",\"living_room_num\":\"2\",\"Mianji\":\"110\",\"OrientationName\":\"南北\",\"Total_price\":\"265\",\"AvgPrice\":\"24090\"}");
        extras.putString("text", "请问在几楼？");
        Activity chat = openChat(extras);
        // Exactly two: the card and then the question, in that order, as the index checks below
        // expect.
        TestSupport.waitFor("the card and the question at the agent", () -> agentReceived().size() == 2);
        assertEquals("App:HouseInfoMsg", agentReceived().get(0).get("objectName").getAsString());
        JsonObject card = JsonParser.parseString(content(agentReceived().get(0))).getAsJsonObject();
        assertEquals("翠竹苑 精装三房", card.get("title").getAsString());
        // The introduction is built from Room_num 3, living_room_num 2, Mianji 110 and
        // OrientationName as 3室2厅 / 110㎡ / 南北 with a trailing space.
        assertEquals("3室2厅 / 110㎡ / 南北 ", card.get("introduction").getAsString());
        assertTrue(content(agentReceived().get(1)).contains("请问在几楼？"));
        agentSends("RC:TxtMsg", "{\"content\":\"在十二楼\"}");
        shows(chat, "在十二楼");
    }

    @Test
    public void chatSendsHouseFromFavourites() {
        Activity chat = openChat(null);
        TestSupport.clickText(chat.getWindow().getDecorView(), "我的收藏");
        Intent pick = shadowOf(chat).getNextStartedActivity();
        assertEquals(PersonalCollectionActivity.class.getName(), pick.getComponent().getClassName());
        Activity favourites = Robolectric.buildActivity(PersonalCollectionActivity.class, pick).setup().get();
        shows(favourites, "翠竹苑 精装三房");
        TestSupport.clickText(favourites.getWindow().getDecorView(), "翠竹苑 精装三房");
        assertTrue(favourites.isFinishing());
        // The favourites screen's result is handed to the chat explicitly with its own code and
        // intent, which is what makes the chat send the card.
        shadowOf(chat).receiveResult(pick, shadowOf(favourites).getResultCode(), shadowOf(favourites).getResultIntent());
        TestSupport.waitFor("the card at the agent", () -> agentReceived().size() == 1);
        assertEquals("App:HouseInfoMsg", agentReceived().get(0).get("objectName").getAsString());
        assertTrue(content(agentReceived().get(0)).contains("301"));
    }

    @Test
    public void agreeingGivesMyPhoneToTheAgent() {
        // An App:phoneAskMsg with an empty phone is what puts the agree control in the chat;
        // agreeing must answer with App:phoneGiveMsg carrying ME.
        agentSends("App:phoneAskMsg", "{\"phone\":\"\"}");
        Activity chat = openChat(null);
        shows(chat, "同意");
        TestSupport.clickText(chat.getWindow().getDecorView(), "同意");
        TestSupport.waitFor("the phone at the agent", () -> agentReceived().size() == 1);
        assertEquals("App:phoneGiveMsg", agentReceived().get(0).get("objectName").getAsString());
        assertTrue(content(agentReceived().get(0)).contains(ME));
        shows(chat, "已同意");
    }

    @Test
    public void pushedNewsListOpensArticle() {
        ConversationListActivity list = Robolectric.buildActivity(ConversationListActivity.class).setup().get();
        shows(list, "本周新盘速递");
        list.findViewById(R.id.ll_news_container).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        PushNewsListActivity news = Robolectric.buildActivity(PushNewsListActivity.class, next).setup().get();
        shows(news, "五月楼市月报");
        // Both seeded articles are listed, and opening the list stores 2 as the seen news count.
        assertEquals(2, ((RecyclerView) news.findViewById(R.id.content_view)).getAdapter().getItemCount());
        assertEquals(2, UserInfoStore.getNCount());
        TestSupport.clickText(news.getWindow().getDecorView(), "五月楼市月报");
        Intent article = shadowOf(news).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), article.getComponent().getClassName());
        // The article URL ends with a path built from the second article's AddDate with its dashes
        // dropped and its ArticleID.
        assertTrue(article.getStringExtra("url"), article.getStringExtra("url").endsWith("/20240510/napp2302.html"));
    }

    @Test
    public void secretaryListOpensHouse() {
        ConversationListActivity list = Robolectric.buildActivity(ConversationListActivity.class).setup().get();
        shows(list, "您关注的翠竹苑三房降价了");
        list.findViewById(R.id.ll_sec_container).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        SecretaryActivity secretary = Robolectric.buildActivity(SecretaryActivity.class, next).setup().get();
        shows(secretary, "您关注的翠竹苑三房降价了");
        assertTrue(TestSupport.screenText(secretary), TestSupport.screenText(secretary).contains("2024-05-21"));
        // The one seeded notice is listed, and opening the screen stores 1 as the seen secretary
        // count.
        assertEquals(1, UserInfoStore.getSCount());
        TestSupport.clickText(secretary.getWindow().getDecorView(), "您关注的翠竹苑三房降价了");
        Intent house = shadowOf(secretary).getNextStartedActivity();
        assertEquals(EsfDetailActivity.class.getName(), house.getComponent().getClassName());
        // The notice's Saleid is passed on as the house page's id extra.
        assertEquals("301", house.getStringExtra("id"));
    }

    @Test
    public void offlinePushClickStartsTheAppAfresh() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        pushClicked("FROM_OFFLINE_MESSAGE");
        Intent start = shadowOf(app).getNextStartedActivity();
        assertNotNull("an activity started", start);
        assertEquals(StartActivity.class.getName(), start.getComponent().getClassName());
        // The mask checks only these two flags: both must be set, so the app starts in a new task
        // with the old one cleared, whatever other flags are present.
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(flags, start.getFlags() & flags);
    }

    @Test
    public void reportFromChatIsStored() {
        Activity chat = openChat(null);
        shadowOf(chat).clickMenuItem(R.id.action_report);
        Intent next = shadowOf(chat).getNextStartedActivity();
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class, next).setup().get();
        // An empty report is refused with a toast, and nothing is stored.
        report.findViewById(R.id.submit_button_00b9).performClick();
        assertEquals("请填写举报信息", ShadowToast.getTextOfLatestToast());
        ((EditText) report.findViewById(R.id.contact_input)).setText("对方发广告");
        report.findViewById(R.id.submit_button_00b9).performClick();
        // The report lands in the server's messages table with the user's id and a fixed title.
        TestSupport.waitFor("the report stored", () -> server.records("messages").size() == 1);
        JsonObject stored = server.records("messages").get(0);
        assertEquals("对方发广告", stored.get("content").getAsString());
        assertEquals("举报", stored.get("title").getAsString());
        assertEquals("1", stored.get("userid").getAsString());
        TestSupport.waitFor("the report screen closed", report::isFinishing);
    }

    /** A question left unanswered for a minute gets the auto-reply hint; the agent's reply takes it away. */
    @Test
    public void autoReplyHintUntilTheAgentAnswers() {
        Bundle extras = new Bundle();
        extras.putString("text", "在吗？");
        Activity chat = openChat(extras);
        TestSupport.waitFor("the question at the agent", () -> agentReceived().size() == 1);
        View hint = chat.findViewById(R.id.auto_reply_text);
        // 59 seconds is short of the one-minute threshold and 2 more cross it, so the hint must
        // appear between these two idles.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
        assertEquals(View.GONE, hint.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, hint.getVisibility());
        agentSends("RC:TxtMsg", "{\"content\":\"在的，请讲\"}");
        TestSupport.waitFor("the hint taken away", () -> hint.getVisibility() == View.GONE);
    }

    /** The 消息 tab built logged out shows the user's secretary notice once the login is told (as LoginActivity tells it). */
    @Test
    public void messagesTabHeadersFollowTheLogin() throws Exception {
        TestSupport.logout();
        com.synevia.app.efwapp.ui.activity.main.MainActivity main = Robolectric.buildActivity(com.synevia.app.efwapp.ui.activity.main.MainActivity.class).setup().get();
        TestSupport.clickText(main.findViewById(R.id.bottom_navigation), "消息");
        TestSupport.waitForText(main.getWindow().getDecorView(), "本周新盘速递");
        // Logged out, the secretary header must not carry the user's notice, while pushed news
        // already shows.
        assertNull(TestSupport.findText(main.getWindow().getDecorView(), "您关注的翠竹苑三房降价了"));
        TestSupport.login(ME, "123456");
        // The already-built tab reloads its headers on this broadcast after the login.
        main.sendBroadcast(new Intent("action.chat.refresh"));
        TestSupport.waitForText(main.getWindow().getDecorView(), "您关注的翠竹苑三房降价了");
    }

    /** The news and secretary badges count what the server has beyond what was seen; opening news hides its badge. */
    @Test
    public void headerBadgesCountUnseen() {
        // Seen counts of 1 against two seeded articles and one notice: the news badge shows 2 − 1
        // = 1 and the secretary badge stays hidden at 1 − 1 = 0.
        UserInfoStore.setNCount(1);
        UserInfoStore.setSCount(1);
        ConversationListActivity list = Robolectric.buildActivity(ConversationListActivity.class).setup().get();
        TextView news = list.findViewById(R.id.tv_news_badge);
        TestSupport.waitFor("the news badge", () -> news.getVisibility() == View.VISIBLE);
        assertEquals("1", news.getText().toString());
        shows(list, "您关注的翠竹苑三房降价了");
        assertEquals(View.GONE, list.findViewById(R.id.tv_sec_badge).getVisibility());
        list.findViewById(R.id.ll_news_container).performClick();
        assertEquals(View.GONE, news.getVisibility());
    }

    /** Agreeing is kept with the ask: the chat opened again shows it agreed, and another tap gives nothing more. */
    @Test
    public void agreedAskStaysAgreed() {
        agentSends("App:phoneAskMsg", "{\"phone\":\"\"}");
        Activity first = openChat(null);
        shows(first, "同意");
        TestSupport.clickText(first.getWindow().getDecorView(), "同意");
        TestSupport.waitFor("the phone at the agent", () -> agentReceived().size() == 1);
        Activity again = openChat(null);
        shows(again, "已同意");
        TestSupport.clickText(again.getWindow().getDecorView(), "已同意");
        // Waiting for the agent's next message on screen gives any stray send from the second tap
        // time to arrive before the count.
        agentSends("RC:TxtMsg", "{\"content\":\"收到号码了\"}");
        shows(again, "收到号码了");
        assertEquals(1, agentReceived().size());
    }

    /** The same account connecting on another device ends this session: a forced notice, then the login screen. */
    @Test
    public void loginElsewhereForcesLogout() {
        ConversationListActivity list = Robolectric.buildActivity(ConversationListActivity.class).setup().get();
        // Connecting again with the user's own RCToken is the login elsewhere that ends this
        // device's session.
        relay("connect", "token", "rc_1");
        TestSupport.waitFor("the forced notice", () -> list.getSupportFragmentManager().findFragmentByTag("logout") != null);
        View notice = TestSupport.dialogView(list, "logout");
        assertTrue(TestSupport.screenText(notice), TestSupport.screenText(notice).contains("在另一台设备上登录"));
        TestSupport.clickText(notice, "确定");
        assertNull(UserInfoStore.getToken());
        assertEquals(LoginActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    /** Offline pushes of other sources are left to the IM SDK: nothing is started. */
    @Test
    public void otherPushClicksStartNothing() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        pushClicked("LOCAL_MESSAGE");
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    private static ListView list(View view) {
        if (view instanceof ListView) return (ListView) view;
        // Depth-first: the loop runs only for view groups and returns the first ListView found in
        // child order, or null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = list(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** The IM push SDK's click broadcast, delivered as Android does to the receiver the manifest declares for it. */
    private static void pushClicked(String sourceType) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent click = new Intent("io.rong.push.intent.MESSAGE_CLICKED").setPackage(app.getPackageName()).putExtra("sourceType", sourceType);
        List<ResolveInfo> receivers = app.getPackageManager().queryBroadcastReceivers(click, 0);
        // Exactly one receiver must be declared for the action. It is built by reflection through
        // its no-argument constructor and given the intent directly.
        assertEquals(1, receivers.size());
        ((BroadcastReceiver) Class.forName(receivers.get(0).activityInfo.name).getDeclaredConstructor().newInstance()).onReceive(app, click);
    }

    // ---- the agent's side, through the IM relay ----

    private static JsonObject relay(String action, String... keysAndValues) {
        Map<String, String> params = new HashMap<>();
        // Arguments pair up as key then value; an odd count throws on the last key.
        for (int i = 0; i < keysAndValues.length; i += 2) params.put(keysAndValues[i], keysAndValues[i + 1]);
        return JsonParser.parseString(ImRelay.handle(action, params)).getAsJsonObject();
    }

    private void agentSends(String objectName, String json) {
        // The content is the JSON in UTF-8, Base64-encoded without line breaks, which content()
        // reverses.
        relay("send", "session", agentSession, "to", ME, "type", "private", "objectName", objectName,
                "content", Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP), "flag", "3", "pushContent", "");
    }

    /** What I sent the agent since the test began, oldest first. */
    private List<JsonObject> agentReceived() {
        List<JsonObject> fresh = new ArrayList<>();
        for (JsonElement e : relay("poll", "session", agentSession, "after", "0").getAsJsonArray("messages")) {
            JsonObject m = e.getAsJsonObject();
            // Only messages past setUp's seq and sent by ME count, so the agent's own sends in the
            // same history are left out.
            if (m.get("seq").getAsLong() > seenSeq && m.get("from").getAsString().equals(ME)) fresh.add(m);
        }
        return fresh;
    }

    private static String content(JsonObject message) {
        return new String(Base64.decode(message.get("content").getAsString(), Base64.NO_WRAP), StandardCharsets.UTF_8);
    }

    /** Opens the chat with the agent as the app's detail pages do, through the conversation URI. */
    private Activity openChat(Bundle extras) {
        // A list activity hosts the call so that the intent startConversation starts can be
        // captured from it.
        Activity host = Robolectric.buildActivity(ConversationListActivity.class).setup().get();
        RongIM.getInstance().startConversation(host, Conversation.ConversationType.PRIVATE, AGENT, "王建国", extras);
        Intent intent = shadowOf(host).getNextStartedActivity();
        // The intent is checked by resolving it, so the manifest must route the conversation URI
        // to ConversationActivity.
        assertEquals(ConversationActivity.class.getName(), intent.resolveActivity(host.getPackageManager()).getClassName());
        return Robolectric.buildActivity(ConversationActivity.class, intent).setup().get();
    }

    /**
     * Waits until the screen shows the text, returning the list row or view that shows it. Lists redraw on
     * the next frames; a list that grew below the screen is scrolled to its end, as the user would.
     */
    private static View shows(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        try {
            TestSupport.waitFor("\"" + text + "\" on " + activity.getClass().getSimpleName(), () -> {
                // Each attempt advances the clock 20 ms so that posted redraws and scrolls run
                // between checks.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                if (TestSupport.findText(root, text) != null) return true;
                ListView list = list(root);
                // When the list has rows below the last visible one, jumping to the end lets the
                // next attempt find text that was off screen.
                if (list != null && list.getLastVisiblePosition() < list.getCount() - 1) list.setSelection(list.getCount() - 1);
                return false;
            });
        } catch (AssertionError e) {
            // The failure message gains the whole screen text, so a mismatch shows what was
            // actually displayed.
            throw new AssertionError(e.getMessage() + "; the screen reads:\n" + TestSupport.screenText(activity));
        }
        View view = TestSupport.findText(root, text);
        while (view.getParent() instanceof View && !(view.getParent() instanceof ListView)) view = (View) view.getParent();
        // When the text isn't inside a ListView the climb ends at the root, so the text view
        // itself is returned instead.
        return view.getParent() instanceof ListView ? view : TestSupport.findText(root, text);
    }
}
