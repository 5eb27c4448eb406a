package unnamed;

public interface SendSmsContract {

    interface SendSmsModel extends BaseModel {

        /**
         * The outcome reaches the view through sendSmsSuccess or sendSmsFail.
         */
        duo sendSms(String mark, String uid);
    }

    interface SendSmsView extends BaseView {

        void sendSmsSuccess();

        void sendSmsFail(String s);
    }

}
