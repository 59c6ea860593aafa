// Part of the backend stand-in (see BackendServer): the endpoints of circles, forum, clock-in, business and xinyuegou (net.duohuo.magappx.circle outside show),
// doing the real work on in-memory state.
package backend;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.util.Map;

class CircleEndpoints implements BackendServer.Endpoints {
    private final BackendServer server;

    CircleEndpoints(BackendServer server) {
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
