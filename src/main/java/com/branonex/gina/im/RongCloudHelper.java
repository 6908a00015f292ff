/*
 * Bridges the RongCloud IM client to the app's local SugarRecord storage and EventBus. init
 * registers the custom message classes and the shared receive listener. connect opens the session
 * with the stored IM token and builds the sender profile, and disconnect tears both down; the
 * static imClient and currentUserInfo hold that session state between calls. Incoming messages are
 * filtered (chat rooms, blacklisted senders), turned into a chat record plus a conversation or
 * system summary record, saved, and announced with MessageRefreshEvent. sendChatRecord goes the
 * other way: it converts a stored chat record into an IM message and reports the result through
 * the record's send state and a SendStateEvent.
 */
package com.branonex.gina.im;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.branonex.gina.R;
import com.branonex.gina.api.SimpleStreamObserver;
import com.branonex.gina.api.UserApi;
import com.branonex.gina.base.BaseApplication;
import com.branonex.gina.bean.Seventeen_AiaMsgData;
import com.branonex.gina.bean.msg.Seventeen_AIVoiceMessage;
import com.branonex.gina.bean.msg.Seventeen_AiCallMessage;
import com.branonex.gina.bean.msg.Seventeen_AiaCallMessage;
import com.branonex.gina.bean.msg.Seventeen_ChatRecord;
import com.branonex.gina.bean.msg.Seventeen_DownloadAiaMessage;
import com.branonex.gina.bean.msg.Seventeen_GiftMessage;
import com.branonex.gina.bean.msg.Seventeen_MessageRecord;
import com.branonex.gina.bean.msg.Seventeen_SystemMsg;
import com.branonex.gina.bean.msg.Seventeen_SystemMsgRecord;
import com.branonex.gina.bean.msg.Seventeen_TipsMessage;
import com.branonex.gina.bean.msg.Seventeen_VideoCallMessage;
import com.branonex.gina.bean.msg.Seventeen_VideoMessage;
import com.branonex.gina.event.AiaMsgEvent;
import com.branonex.gina.event.MessageRefreshEvent;
import com.branonex.gina.event.SendStateEvent;
import com.branonex.gina.event.AiaDownloadListEvent;
import com.branonex.gina.utils.CommonUtils;
import com.branonex.gina.utils.FileDownloader;
import com.branonex.gina.utils.FileUtils2;
import com.branonex.gina.utils.UserStore;

import com.orm.SugarRecord;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.listener.OnReceiveMessageWrapperListener;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.ReceivedProfile;
import io.rong.imlib.model.UserInfo;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pb.Usertype;

public class RongCloudHelper {

    /**
     * Dispatches a private-chat message by its exact content class, so subclasses fall through to
     * the logging branch. For stored types it sets the summary's last-message text, then takes
     * nickname and avatar from the user info embedded in the message. When none is embedded, it
     * saves the summary and lets updateRecordWithAnchor fetch them from the server. The int passed
     * on is the chat mode stored with the record: 0 text, 1 image, 2 video, 4 tips, 5 voice. Call
     * and download messages only post events and write no records.
     */
    static void handlePrivateMessage(Seventeen_ChatRecord chatMessage, final Message message, final Seventeen_MessageRecord messageRecord, long target_Id) {
        if (message.getContent().getClass() == TextMessage.class) {
            TextMessage textMessage = (TextMessage) message.getContent();
            messageRecord.setLastMessage(textMessage.getContent());
            UserInfo messageUserInfo = textMessage.getUserInfo();
            // Embedded-profile path: the summary is saved before the chat record, then two events
            // are posted, a plain MessageRefreshEvent and the summary record object itself.
            if (messageUserInfo != null) {
                messageRecord.setNickName(messageUserInfo.getName());
                messageRecord.setUserLogo(messageUserInfo.getPortraitUri() + "");
                Log.d("RongCloudHelper", "onReceived: UserInfo = " + messageUserInfo.getName() + ",logo = " + messageUserInfo.getPortraitUri() + ",id = " + messageUserInfo.getUserId());
                messageRecord.save();
                saveChatRecord(chatMessage, textMessage.getContent(), "", 0);
                EventBus.getDefault().post(new MessageRefreshEvent());//更新消息列表
                EventBus.getDefault().post(messageRecord);//更新消息列表
            } else {
                // Without an embedded profile the summary is saved now, with its unread count and
                // text. The chat record is only written later inside the server callback, and not
                // at all if that reply never succeeds or no summary row is found.
                messageRecord.save();
                updateRecordWithAnchor(target_Id, textMessage.getContent(), "", 0, chatMessage);
            }

        } else if (message.getContent().getClass() == ImageMessage.class) {
            ImageMessage imageMessage = (ImageMessage) message.getContent();
            // Image summaries show a localized label instead of the URL. The chat record keeps the
            // remote URI as text, which becomes "null" when the URI is null because it is
            // string-concatenated.
            messageRecord.setLastMessage(BaseApplication.getApp().getString(R.string.message_picture));
            Log.d("RongCloudHelper", "onReceived: imageMessage = " + imageMessage.toString());
            UserInfo messageUserInfo = imageMessage.getUserInfo();
            if (messageUserInfo != null) {
                messageRecord.setNickName(messageUserInfo.getName());
                messageRecord.setUserLogo(messageUserInfo.getPortraitUri() + "");
                messageRecord.save();
                saveChatRecord(chatMessage, "" + imageMessage.getRemoteUri(), "", 1);
                EventBus.getDefault().post(new MessageRefreshEvent());//更新消息列表
                EventBus.getDefault().post(messageRecord);//更新消息列表
            } else {
                messageRecord.save();
                updateRecordWithAnchor(target_Id, "" + imageMessage.getRemoteUri(), "", 1, chatMessage);
            }

        } else if (message.getContent().getClass() == Seventeen_TipsMessage.class) {
            Seventeen_TipsMessage tipsMessage = (Seventeen_TipsMessage) message.getContent();
            messageRecord.setLastMessage(BaseApplication.getApp().getString(R.string.operation_tips));
            Log.d("RongCloudHelper", "onReceived: tipsMessage = " + tipsMessage.toString());
            UserInfo messageUserInfo = tipsMessage.getUserInfo();
            // Tips are stored only when they carry the video-call-status flag. Otherwise the
            // summary is changed in memory but never saved, so its unread increment is not kept
            // either.
            if (tipsMessage.isSendVideoCallStatus()) {//视频状态
                if (messageUserInfo != null) {
                    messageRecord.setNickName(messageUserInfo.getName());
                    messageRecord.setUserLogo(messageUserInfo.getPortraitUri() + "");
                    messageRecord.save();
                    saveChatRecord(chatMessage, tipsMessage.getContent(), "", 4);

                    EventBus.getDefault().post(new MessageRefreshEvent());//更新消息列表
                    EventBus.getDefault().post(messageRecord);//更新消息列表
                } else {
                    messageRecord.save();
                    updateRecordWithAnchor(target_Id, tipsMessage.getContent(), "", 4, chatMessage);
                }
            }

        } else if (message.getContent().getClass() == Seventeen_VideoMessage.class) {
            Seventeen_VideoMessage videoMessage = (Seventeen_VideoMessage) message.getContent();
            messageRecord.setLastMessage(videoMessage.getContent());
            Log.d("RongCloudHelper", "onReceived: videoMessage = " + videoMessage.toString());
            UserInfo messageUserInfo = videoMessage.getUserInfo();
            if (messageUserInfo != null) {
                messageRecord.setNickName(messageUserInfo.getName());
                messageRecord.setUserLogo(messageUserInfo.getPortraitUri() + "");
                messageRecord.save();
                // Video records keep the link as message text and the cover image URL in the extra
                // field.
                saveChatRecord(chatMessage, videoMessage.getLink(), videoMessage.getCoverImage(), 2);
                EventBus.getDefault().post(new MessageRefreshEvent());//更新消息列表
                EventBus.getDefault().post(messageRecord);//更新消息列表
            } else {
                messageRecord.save();
                updateRecordWithAnchor(target_Id, videoMessage.getLink(), videoMessage.getCoverImage(), 2, chatMessage);
            }

        } else if (message.getContent().getClass() == Seventeen_AIVoiceMessage.class) {
            Seventeen_AIVoiceMessage voiceMessage = (Seventeen_AIVoiceMessage) message.getContent();
            messageRecord.setLastMessage(BaseApplication.getApp().getString(R.string.message_voice));
            Log.d("RongCloudHelper", "onReceived: videoMessage = " + voiceMessage.toString());
            // extra_one is reset to "0" before the voice record is saved on either path. The
            // duration is stored as text in extra, and mode 5 makes saveChatRecord start
            // downloading the remote audio.
            chatMessage.setExtra_one("0");
            UserInfo messageUserInfo = voiceMessage.getUserInfo();
            if (messageUserInfo != null) {
                messageRecord.setNickName(messageUserInfo.getName());
                messageRecord.setUserLogo(messageUserInfo.getPortraitUri() + "");
                messageRecord.save();

                saveChatRecord(chatMessage, voiceMessage.getRemoteUrl(), voiceMessage.getDuration() + "", 5);
                EventBus.getDefault().post(new MessageRefreshEvent());//更新消息列表
                EventBus.getDefault().post(messageRecord);//更新消息列表
            } else {
                messageRecord.save();
                updateRecordWithAnchor(target_Id, voiceMessage.getRemoteUrl(), voiceMessage.getDuration() + "", 5, chatMessage);
            }

        } else if (message.getContent().getClass() == Seventeen_VideoCallMessage.class) {
            // Video-call messages create no records; the embedded user and URL are posted wrapped
            // in an AiaMsgEvent.
            Seventeen_VideoCallMessage videoCallMessage = (Seventeen_VideoCallMessage) message.getContent();
            String url = videoCallMessage.getUrl();
            UserInfo userInfo = videoCallMessage.getUserInfo();
            Seventeen_AiaMsgData msgData = new Seventeen_AiaMsgData(userInfo, url);
            AiaMsgEvent msgEvent = new AiaMsgEvent(msgData);
            EventBus.getDefault().post(msgEvent);

        } else if (message.getContent().getClass() == Seventeen_AiCallMessage.class) {
            // Ignored while BaseApplication.isInCall is set. Otherwise the sender's anchor info is
            // requested and handed to AnchorInfoEventCallback. The embedded user info is required
            // here, and its id must parse as an int.
            if (!BaseApplication.isInCall) {
                MessageContent messageContent = message.getContent();
                Seventeen_AiCallMessage aiCallMessage = (Seventeen_AiCallMessage) message.getContent();
                UserInfo userInfo = aiCallMessage.getUserInfo();
                UserApi.getAnchorInfo2(Integer.valueOf(userInfo.getUserId()), new AnchorInfoEventCallback());
            }

        } else if (message.getContent().getClass() == Seventeen_AiaCallMessage.class) {
            // Handled the same way as a video-call message: an AiaMsgEvent carrying the user and
            // URL, with no stored records.
            Seventeen_AiaCallMessage aiaMsg = (Seventeen_AiaCallMessage) message.getContent();
            String url = aiaMsg.getUrl();
            UserInfo userInfo = aiaMsg.getUserInfo();
            Seventeen_AiaMsgData msgData = new Seventeen_AiaMsgData(userInfo, url);
            AiaMsgEvent msgEvent = new AiaMsgEvent(msgData);
            EventBus.getDefault().post(msgEvent);

        } else if (message.getContent().getClass() == Seventeen_DownloadAiaMessage.class) {
            // The message text is used as a URL and posted as an AiaDownloadListEvent; nothing is
            // stored.
            Seventeen_DownloadAiaMessage aiaMsg = (Seventeen_DownloadAiaMessage) message.getContent();
            String url = aiaMsg.getContent();
            AiaDownloadListEvent textHolder = new AiaDownloadListEvent(url);
            EventBus.getDefault().post(textHolder);

        } else {
            // Any other content is only logged, including the registered gift message type, and
            // the summary passed in is left unsaved.
            MessageContent content = message.getContent();
            Log.d("RongCloudHelper", "onReceived: MessageContent = " + content.toString());
        }
    }

    private static final String TAG = "RongCloudHelper";
    /**
     * Set by connect and cleared by disconnect; while it is null the blacklist helpers return
     * without doing anything.
     */
    private static RongIMClient imClient;
    /**
     * Sender profile attached to every outgoing message. It is null until a connect succeeds and
     * again after disconnect.
     */
    private static UserInfo currentUserInfo;
    /**
     * A single listener instance, so init and disconnect add and remove the same object. It runs
     * for every incoming message and decides which records to write.
     */
    private static OnReceiveMessageWrapperListener receiveListener = new OnReceiveMessageWrapperListener() {
        @Override
        public void onReceivedMessage(final Message message, ReceivedProfile profile) {
            Log.d(TAG, "onReceived: message = " + message.toString());
            if (message.getConversationType() == Conversation.ConversationType.CHATROOM) {//聊天室，不需要记录
                return;
            }
            String userId = message.getSenderUserId();
            long m_id;
            // Sender ids that contain a dash and are longer than five characters have their first
            // five characters dropped before parsing, e.g. "abcd-123" becomes 123; other ids are
            // parsed whole. Either way the remainder must be a decimal number, or Long.parseLong
            // throws.
            if (!TextUtils.isEmpty(userId) && userId.contains("-") && userId.length() > 5) {
                userId = userId.substring(5);
                m_id = Long.parseLong(userId);
            } else {
                m_id = Long.parseLong(userId);
            }
            // Searches the blacklist string for the id as a whole number bounded by non-digits or
            // the string ends. With "12,345", id 345 matches, while 34 does not because it is
            // followed by the digit 5. A null blacklist skips the check.
            String blacklist = UserStore.getInstance().getBlackHosts();
            if (blacklist != null) {
                if (blacklist.matches("(.*\\D)?" + m_id + "(\\D.*)?")) {
                    Log.d(TAG, "主播在黑名单列表");
                    return;
                }
            }
            // The chat record gets the sender, the local user, the server send time and the local
            // receive time before the conversation type decides how it is stored.
            Seventeen_ChatRecord chatMessage = new Seventeen_ChatRecord();
            chatMessage.setTargetId(m_id);
            chatMessage.setLocalId(Long.parseLong(UserStore.getInstance().getUserId()));
            Log.d("Test_gift_time", "recive_time = " + message.getSentTime());
            chatMessage.setMessageTime(message.getSentTime());
            chatMessage.setPhoneReceiveTime(System.currentTimeMillis());
            if (message.getConversationType() == Conversation.ConversationType.SYSTEM) {//系统消息
                // Looks up a system summary by the sender id and creates one if none exists. For
                // text messages its id is then overwritten with the local user's id before saving.
                Seventeen_SystemMsgRecord systemMsgRecord = SugarRecord.findById(Seventeen_SystemMsgRecord.class, m_id);
                if (systemMsgRecord == null) {
                    systemMsgRecord = new Seventeen_SystemMsgRecord();
                }
                if (message.getContent().getClass() == TextMessage.class) {
                    TextMessage textMessage = (TextMessage) message.getContent();
                    String originalContent = textMessage.getContent();
                    String content = originalContent;
                    // Text that mentions both "content" and "contentType" is parsed as JSON into
                    // Seventeen_SystemMsg, and only its content field is kept. A content type of
                    // 20 also refetches the current user through CurrentUserCallback. Text without
                    // both words is stored unchanged.
                    if (originalContent.contains("content") && originalContent.contains("contentType")) {
                        Gson gson = new Gson();
                        Seventeen_SystemMsg sMsg = gson.fromJson(originalContent, Seventeen_SystemMsg.class);
                        content = sMsg.getContent();
                        if (sMsg.getContentType() == 20) {//收到这个得更新userInfo
                            UserApi.getUserInfo2(new CurrentUserCallback());
                        }
                    }

                    systemMsgRecord.setId(Long.parseLong(UserStore.getInstance().getUserId()));
                    systemMsgRecord.setLastMessage(content);
                    systemMsgRecord.setMessageTime(message.getSentTime());
                    systemMsgRecord.setReadState(0);
                    systemMsgRecord.save();
                    // System text is stored with message type 0 and chat mode 0, while private
                    // chats use message type 1.
                    chatMessage.setMessageType(0);
                    saveChatRecord(chatMessage, content, "", 0);
                }
                // The refresh event is posted for every system message, even non-text ones that
                // stored nothing.
                EventBus.getDefault().post(new MessageRefreshEvent());//更新消息列表
                return;
            } else if (message.getConversationType() == Conversation.ConversationType.PRIVATE) {//单聊
                // Fetches at most one existing summary for this sender and local user, the newest
                // by message_time. The local id comes from getUser(), so a logged-in user object
                // is required.
                List<Seventeen_MessageRecord> messageRecordList = SugarRecord.find(Seventeen_MessageRecord.class,
                        "target_id=? and local_id=?", new String[]{m_id + "", UserStore.getInstance().getUser().getId() + ""}, null, "message_time desc", "1");
                Seventeen_MessageRecord messageRecord = null;
                if (messageRecordList != null && messageRecordList.size() > 0) {
                    messageRecord = messageRecordList.get(0);
                }
                if (messageRecord == null) {
                    messageRecord = new Seventeen_MessageRecord();
                }
                // Each received private message adds one to the unread count, starting from the
                // new record's default when no summary existed.
                messageRecord.setUnReadCount(messageRecord.getUnReadCount() + 1);
                messageRecord.setTargetId(m_id);
                messageRecord.setLocalId(Long.parseLong(UserStore.getInstance().getUser().getId() + ""));
                messageRecord.setMessageTime(message.getSentTime());
                chatMessage.setMessageType(1);
                handlePrivateMessage(chatMessage, message, messageRecord, m_id);
            }
        }
    };

    /**
     * Asks the IM server to block the user. It does nothing until a connect has set imClient, and
     * the outcome is only logged.
     */
    public static void addToBlacklist(final String userId) {
        if (imClient == null) {
            return;
        }
        imClient.addToBlacklist(userId, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                Log.d(TAG, "onSuccess: 用户" + userId + "拉黑成功");
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Log.d(TAG, "onSuccess: 用户" + userId + "拉黑失败，errorCode = " + errorCode);
            }
        });
    }

    /**
     * Returns without action when already connected or when no IM token is stored. The result
     * arrives through the callback, and imClient holds the value returned by connect.
     */
    public static void connect() {
        RongIMClient.ConnectionStatusListener.ConnectionStatus connectionStatus = RongIMClient.getInstance().getCurrentConnectionStatus();
        if (connectionStatus == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            return;
        }
        String userToken = UserStore.getInstance().getImToken();
        if (TextUtils.isEmpty(userToken)) {
            return;
        }
        Log.d(TAG, "connect");
        imClient = RongIMClient.connect(userToken, new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String userId) {
                Log.d(TAG, "onSuccess: connect");
                // Builds the outgoing sender profile from the id the server confirms plus the
                // stored nickname and avatar; sendChatRecord reads it later.
                currentUserInfo = new UserInfo(userId, UserStore.getInstance().getUser().getNickname(), Uri.parse(UserStore.getInstance().getAvatar()));

            }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode errorCode) {
                Log.d(TAG, "onError:  errorCode = " + errorCode);
                // An incorrect token triggers a fresh user-info request through UserInfoCallback,
                // and a timeout only shows a toast. Other errors are just logged.
                if (errorCode.equals(RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT)) {
                    UserApi.getUserInfo2(new UserInfoCallback());
                } else if (errorCode.equals(RongIMClient.ConnectionErrorCode.RC_CONNECT_TIMEOUT)) {
                    CommonUtils.showShortToast("Chat connect error,please restart app");
                }
            }

            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {
            }
        });
    }

    public static UserInfo getCurrentUserInfo() {
        return currentUserInfo;
    }

    /**
     * Fallback for messages without an embedded profile: requests the anchor's info by id,
     * narrowed to int. On a successful reply it copies nickname and avatar onto the first stored
     * summary for this sender and local user. It then saves the chat record and posts the same two
     * events as the embedded-profile path. When no summary matches, the chat record is never
     * saved.
     */
    private static void updateRecordWithAnchor(final long id, final String content, final String extra, final int mode, final Seventeen_ChatRecord chatRecord) {
        UserApi.getAnchorInfo2((int) id, new SimpleStreamObserver() {
            @Override
            protected void onSuccess(Object reply) {
                Usertype.AnchorInfo anchorInfo = (Usertype.AnchorInfo) reply;
                List<Seventeen_MessageRecord> messageRecords = SugarRecord.find(Seventeen_MessageRecord.class, "target_id = ? and local_id = ?", id + "", UserStore.getInstance().getUserId());
                if (messageRecords != null && messageRecords.size() > 0) {
                    Seventeen_MessageRecord record = messageRecords.get(0);
                    record.setNickName(anchorInfo.getNickname());
                    record.setUserLogo(anchorInfo.getAvatar());
                    record.save();
                    saveChatRecord(chatRecord, content, extra, mode);
                    EventBus.getDefault().post(new MessageRefreshEvent());//更新消息列表
                    EventBus.getDefault().post(record);//更新消息列表
                }

            }
        });

    }

    /**
     * Calls disconnect first so a previous session is released, then initializes the SDK with the
     * app key. It registers the custom content classes, installs a status listener that only logs,
     * and adds the receive listener; this must precede connect.
     */
    public static void init(Context context, String mAppKey) {
        disconnect();

        //初始化融云
        RongIMClient.init(context, mAppKey);
        //注册自定义消息
        ArrayList<Class<? extends MessageContent>> list = new ArrayList<>();
        // The eight custom content classes sent or matched in this helper are registered before
        // any connection is made.
        list.add(Seventeen_GiftMessage.class);
        list.add(Seventeen_VideoMessage.class);
        list.add(Seventeen_TipsMessage.class);
        list.add(Seventeen_AIVoiceMessage.class);
        list.add(Seventeen_VideoCallMessage.class);
        list.add(Seventeen_AiCallMessage.class);
        list.add(Seventeen_AiaCallMessage.class);
        list.add(Seventeen_DownloadAiaMessage.class);

        RongIMClient.registerMessageType(list);
        RongIMClient.setConnectionStatusListener(new RongIMClient.ConnectionStatusListener() {
            @Override
            public void onChanged(ConnectionStatus status) {
                Log.d(TAG, "onChanged: status = " + status);
            }
        });
        //消息接收监听器
        RongIMClient.getInstance();
        // The same receiveListener instance is added here and removed in disconnect.
        RongIMClient.addOnReceiveMessageListener(receiveListener);
    }

    /**
     * Returns true only when already connected. Otherwise it starts connect and returns false
     * right away, because that attempt reports its outcome later through the connect callback, so
     * callers must check again.
     */
    public static boolean ensureConnected() {
        RongIMClient.ConnectionStatusListener.ConnectionStatus connectionStatus = RongIMClient.getInstance().getCurrentConnectionStatus();
        boolean isConnected = false;
        if (connectionStatus == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            isConnected = true;
        } else {
            RongCloudHelper.connect();
        }
        return isConnected;
    }

    /**
     * Ends the session, logs out, removes the receive listener and clears the sender profile, but
     * only when a client exists. imClient is set to null either way.
     */
    public static void disconnect() {
        if (imClient != null) {
            imClient.disconnect();
            imClient.logout();
            RongIMClient.removeOnReceiveMessageListener(receiveListener);
            currentUserInfo = null;
        }

        imClient = null;
    }

    /**
     * Mirror of addToBlacklist: it does nothing without a client and only logs the result.
     */
    public static void removeFromBlacklist(final String userId) {
        if (imClient == null) {
            return;
        }
        imClient.removeFromBlacklist(userId, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                Log.d(TAG, "onSuccess: 用户" + userId + "取消拉黑成功");
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Log.d(TAG, "onSuccess: 用户" + userId + "取消拉黑失败，errorCode = " + errorCode);

            }
        });
    }

    /**
     * Fills the remaining chat record fields and saves it: chat type 0 and read state 0 are always
     * set, and the mode and extra come from the caller. Mode 5 then downloads the audio at the
     * stored URL and maps that URL to the downloader's result in UserStore; progress and failure
     * are ignored.
     */
    private static void saveChatRecord(Seventeen_ChatRecord chatRecord, String content, String extra, int mode) {
        chatRecord.setMessage(content);
        chatRecord.setChatType(0);
        chatRecord.setReadState(0);
        chatRecord.setChatMode(mode);
        chatRecord.setExtra(extra);
        chatRecord.save();
        if (mode == 5) {
            FileDownloader.getInstance().download(chatRecord.getMessage(), new FileDownloader.DownloadCallback() {

                @Override
                public void onSuccess(String url) {
                    UserStore.getInstance().saveVoicePath(chatRecord.getMessage(), url);
                }

                @Override
                public void onProgress(int progress) {
                }

                @Override
                public void onFailure2() {
                }
            });
        }
    }

    /**
     * Turns a stored outgoing chat record into an IM message for a private conversation with its
     * target id and sends it. It sets the record's send state to 0 after success, and to 2 on
     * failure or when the mode has no outgoing message type.
     */
    public static void sendChatRecord(final Seventeen_ChatRecord chatMessage) {
        Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;
        String targetId = chatMessage.getTargetId() + "";
        // Before building the content, the sender profile's extra is set to the app version code
        // and the VIP end value joined by a comma, e.g. version 12 and end value 500 give
        // "12,500". This is skipped when no profile exists, and messages then carry a null user
        // info.
        if (currentUserInfo != null) {
            String vip = CommonUtils.getVersionCode(BaseApplication.getApp()) + "," + UserStore.getInstance().getUser().getVipEndAt();
            currentUserInfo.setExtra(vip);
        }

        MessageContent content = null;
        // Text and image messages carry the local message time in extra, and tips and gift
        // messages in sendTime. Tips are always sent with the video-call-status flag set, which is
        // the flag the receive path checks before storing tips.
        switch (chatMessage.getChatMode()) {
            case 0:
                TextMessage textMessage = TextMessage.obtain(chatMessage.getMessage());
                textMessage.setUserInfo(currentUserInfo);
                textMessage.setExtra(chatMessage.getMessageTime() + "");
                content = textMessage;
                break;
            case 1:
                ImageMessage imageMessage = new ImageMessage();
                imageMessage.setUserInfo(currentUserInfo);
                imageMessage.setMediaUrl(Uri.parse(chatMessage.getMessage()));
                imageMessage.setExtra(chatMessage.getMessageTime() + "");
                content = imageMessage;
                break;
            case 4:
                Seventeen_TipsMessage tipsMessage = new Seventeen_TipsMessage();
                tipsMessage.setUserInfo(currentUserInfo);
                tipsMessage.setContent(chatMessage.getMessage());
                tipsMessage.setSendTime(chatMessage.getMessageTime() + "");
                tipsMessage.setSendVideoCallStatus(true);
                content = tipsMessage;
                break;
            case 3:
                Seventeen_GiftMessage giftMessage = new Seventeen_GiftMessage();
                giftMessage.setUserInfo(currentUserInfo);
                giftMessage.setContent(chatMessage.getMessage());
                giftMessage.setImageUrl(chatMessage.getExtra());
                giftMessage.setSendTime(chatMessage.getMessageTime() + "");
                // Gift records must hold the gift id in extra_one and the quantity in extra_two as
                // decimal integers, or Integer.parseInt throws before anything is sent. The gift
                // image URL travels in extra.
                giftMessage.setGiftId(Integer.parseInt(chatMessage.getExtra_one()));
                giftMessage.setQuantity(Integer.parseInt(chatMessage.getExtra_two()));
                content = giftMessage;
                break;
            case 5:
                break;
        }
        // Modes without outgoing content (2 video, 5 voice) are not sent: the record is marked
        // failed instead of sending an empty message.
        if (content == null) {
            // Uses the same send state 2 and event code 74016 as the SDK error callback.
            chatMessage.setSendState(2);
            chatMessage.save();
            EventBus.getDefault().post(new SendStateEvent(74016));
            return;
        }
        // Both callbacks update the chatMessage object captured here, so the caller's record
        // reflects the outcome once it arrives.
        RongIMClient.getInstance().sendMessage(conversationType, targetId, content, null, null,
                new IRongCallback.ISendMessageCallback() {
                    @Override
                    public void onAttached(Message message) {
                    }

                    @Override
                    public void onSuccess(Message message) {
                        Log.d(TAG, "send onSuccess: message = " + message.toString());
                        if (message.getContent().getClass() == ImageMessage.class) {
                            ImageMessage imageMessage = (ImageMessage) message.getContent();
                            Log.d(TAG, "onSuccess: img = " + imageMessage.getRemoteUri());
                        }
                        Log.d("VideoCallActivity", "sendVideoStatusMessage: chatMessage_id = " + chatMessage.getId() + ",messageId = " + message.getMessageId());
                        // Success marks the record with send state 0, saves it and posts event
                        // code 74017.
                        chatMessage.setSendState(0);
                        chatMessage.save();
                        EventBus.getDefault().post(new SendStateEvent(74017));
                        // Text and image sends increment a per-user counter kept as text in a file
                        // named "message" plus the user id; gifts and tips are excluded. An empty
                        // record counts as 0, so the first send writes "1" and a stored "7"
                        // becomes "8".
                        if (chatMessage.getChatMode() != 4 && chatMessage.getChatMode() != 3) {
                            //统计已发送的消息数
                            Context context = BaseApplication.getApp();
                            int messageNumber = 0;
                            String record = FileUtils2.readFileText(context, "message" + UserStore.getInstance().getUserId());
                            if (!TextUtils.isEmpty(record)) {
                                messageNumber = Integer.parseInt(record);
                            }
                            messageNumber++;
                            FileUtils2.writeStringToFile(BaseApplication.getApp(), messageNumber + "", "message" + UserStore.getInstance().getUserId());
                        }
                    }

                    @Override
                    public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                        // A blacklist rejection also shows a localized toast. Every error then
                        // marks the record failed with state 2 and posts event code 74016.
                        if (errorCode == RongIMClient.ErrorCode.REJECTED_BY_BLACKLIST) {
                            CommonUtils.showShortToast(BaseApplication.getApp().getString(R.string.other_in_blacklist));
                        }
                        Log.d(TAG, "send onError: message = " + message.toString());
                        if (message.getContent().getClass() == ImageMessage.class) {
                            ImageMessage imageMessage = (ImageMessage) message.getContent();
                            Log.d(TAG, "onError: img = " + imageMessage.getRemoteUri());
                        }
                        chatMessage.setSendState(2);
                        chatMessage.save();
                        EventBus.getDefault().post(new SendStateEvent(74016));
                    }
                });
    }


}
