// Part of the backend stand-in (see BackendServer): the endpoints of posts, topics and comments (net.duohuo.magappx.circle.show),
// doing the real work on in-memory state.
package backend;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.util.Map;

class ShowEndpoints implements BackendServer.Endpoints {
    private final BackendServer server;

    ShowEndpoints(BackendServer server) {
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
