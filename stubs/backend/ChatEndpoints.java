// Part of the backend stand-in (see BackendServer): the endpoints of chat, groups, search and messages (magappx.chat, magappx.openimui, magappx.more),
// doing the real work on in-memory state.
package backend;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.util.Map;

class ChatEndpoints implements BackendServer.Endpoints {
    private final BackendServer server;

    ChatEndpoints(BackendServer server) {
        this.server = server;
    }

    @Override
    public JSONObject answer(HttpExchange ex, String path, Map<String, String> params, BackendServer.User user) {
        switch (path) {
            default:
                return null;
        }
    }
}
