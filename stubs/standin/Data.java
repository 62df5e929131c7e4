// Stand-in for the app's data-center backend (not the real server): the data it holds, loaded from /standin/data/.
package standin;

import com.google.gson.Gson;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class Data {
    public record User(String username, String password, String userid, String tenantId, String city, String fullname, String post) {}
    public record Station(String code, String name, double lon, double lat) {}
    /** base: 2015 levels {PM2.5,PM10,O3,NO2,SO2,CO}; target: {PM2.5,PM10,SO2,NO2,O3_8h,CO,good-day rate,heavy days}. */
    public record City(String code, String name, String pcode, String pname, double lon, double lat,
                       double[] base, double[] target, String[][] st) {}
    public record Cluster(String areaCode, String areaName, int orderNum, List<String> cityCodes) {}
    record Wechat(String codePrefix, List<String> openids, Map<String, String> bindings) {}
    record Version(String version, String description, int forceUpdate, String allowLowestVersion) {}
    record Json(List<User> users, Wechat wechat, Map<String, List<List<Object>>> messages, Version version,
                Map<String, List<String>> groups, List<Cluster> clusters, List<City> cities) {}

    final Json j;
    final List<List<Station>> stations = new ArrayList<>();

    Data() {
        j = new Gson().fromJson(text("standin.json"), Json.class);
        for (City c : j.cities()) {
            List<Station> l = new ArrayList<>();
            for (String[] s : c.st()) l.add(new Station(s[0], s[1], Double.parseDouble(s[2]), Double.parseDouble(s[3])));
            stations.add(Collections.unmodifiableList(l));
        }
    }

    static String text(String name) {
        try (InputStream in = Data.class.getResourceAsStream("/standin/data/" + name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalStateException("stand-in data missing: " + name, e);
        }
    }

    List<City> cities() { return Collections.unmodifiableList(j.cities()); }

    /** Index of a city by code or name ("南京市" or "南京"); -1 if unknown. */
    int city(String key) {
        if (key == null || key.isBlank()) return -1;
        String k = key.trim();
        for (int i = 0; i < j.cities().size(); i++) {
            City c = j.cities().get(i);
            if (c.code().equals(k) || c.name().equals(k) || c.name().equals(k + "市")) return i;
        }
        return -1;
    }

    User user(String name) {
        for (User u : j.users()) if (u.username().equals(name)) return u;
        return null;
    }
}
