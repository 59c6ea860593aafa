package net.duohuo.magapp.chat.callback;

/**
 * The outcome of a login to the chat server; both run on the UI thread.
 */
public interface LoginStateCallback {
    void onSuccess();

    void onError(int errorCode, String errorMsg);
}
