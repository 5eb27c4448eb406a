/*
 * Sets the changed flag before each notify, since java.util.Observable otherwise sends nothing.
 */
package unnamed;

import android.content.Context;

import java.util.Observable;

/**
 * 网络状态被观察者，每次通知都会送达所有观察者
 */
public class NetObservable extends Observable {

    public NetObservable(Context context) {
    }

    @Override
    public void notifyObservers(Object data) {
        setChanged();
        super.notifyObservers(data);
    }
}
