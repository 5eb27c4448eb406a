/*
 * Callbacks every view gives its presenter: a loading indicator and a text message.
 */
package unnamed;

public interface BaseView {
    void showLoading();

    void hideLoading();

    void showMessage(String message);
}
