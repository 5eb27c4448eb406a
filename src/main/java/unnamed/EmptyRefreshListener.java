package unnamed;

import android.view.View;

/**
 * No-op refresh handler and header. checkCanDoRefresh returns false, so pulling never starts a
 * refresh.
 */
public class EmptyRefreshListener implements PtrHandler, RefreshHeader {
    @Override
    public boolean checkCanDoRefresh(PtrFrame frame, View content, View header) {
        return false;
    }

    @Override
    public void onRefreshBegin(PtrFrame frame) {

    }

    @Override
    public void onUIRefreshComplete(PtrFrame frame) {

    }

    @Override
    public void onUIRefreshPrepare(PtrFrame frame) {

    }

    @Override
    public void onUIRefreshBegin(PtrFrame frame) {

    }

    @Override
    public void onUIReset(PtrFrame frame) {

    }

    @Override
    public void onUIPositionChange(PtrFrame frame, boolean isUnderTouch, byte status, RefreshState change) {

    }
}
