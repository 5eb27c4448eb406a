package unnamed;

public interface SendMsgContract {

    interface SendMsgModel extends BaseModel {

        /**
         * The outcome reaches the view through sendMsgSuccess or sendMsgFail.
         */
        duo sendMsg(String uid, String wid);

    }

    interface SendMsgView extends BaseView {

        void sendMsgSuccess();

        void sendMsgFail(String s);
    }

}
