// Stand-in for RongCloud IM 5.x (io.rong.imlib.model.Conversation), written from the app's
// calls (im/RongCloudHelper): only the ConversationType enum is used.
package io.rong.imlib.model;

public class Conversation {

    public enum ConversationType {
        NONE(0), PRIVATE(1), DISCUSSION(2), GROUP(3), CHATROOM(4), CUSTOMER_SERVICE(5), SYSTEM(6);

        private final int value;

        ConversationType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
