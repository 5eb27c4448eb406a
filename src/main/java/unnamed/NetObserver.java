/*
 * Adapts java.util.Observer to a typed callback: update passes NetStatus payloads on to
 * onNetStatusChanged and drops anything else. NetStatus is an immutable holder whose three getters
 * all return the same available flag.
 */
package unnamed;

import java.util.Observable;
import java.util.Observer;

/**
 * 网络状态观察者，向 NetMonitor 注册后收到每次网络变化
 */
public abstract class NetObserver implements Observer {

    public abstract void onNetStatusChanged(NetStatus netStatus);

    @Override
    public void update(Observable observable, Object data) {
        // Null or non-NetStatus data is ignored silently, since instanceof is false for null.
        if (data instanceof NetStatus) {
            onNetStatusChanged((NetStatus) data);
        }
    }

    /**
     * 网络状态：是否可用、是否 Wi-Fi、网络详情
     */
    public static class NetStatus {
        private final boolean available;
        private final boolean wifi;
        private final String detail;

        public NetStatus(boolean available, boolean wifi, String detail) {
            this.available = available;
            this.wifi = wifi;
            this.detail = detail;
        }

        public boolean isAvailable() {
            return available;
        }

        public boolean isConnected() {
            return available;
        }

        public boolean getStatus() {
            return available;
        }
    }
}
