// Stand-in for the Umeng push SDK (not served by any registry): the result type of a tag change.
package com.umeng.message.common.inter;

public interface ITagManager {
    class Result {
        public final String status;

        public Result(String status) {
            this.status = status;
        }
    }
}
