package net.duohuo.core.net;

/**
 * What to do with a request's answer; every method runs on the UI thread but buildResult, which
 * runs where the answer arrives and may turn the Result into the T that onResult takes.
 */
public abstract class Task<T> {
    private Result result;

    public abstract void onResult(T t);

    /**
     * The server could not be reached, or its answer could not be read.
     */
    public void onError() {
    }

    public void onProgress(long current, long total) {
    }

    public Object buildResult(Result result) {
        return result;
    }

    public Result getResult() {
        return result;
    }

    void setResult(Result result) {
        this.result = result;
    }
}
