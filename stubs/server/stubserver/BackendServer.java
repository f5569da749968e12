// Stands in for the app's backend (every endpoint of api/RetrofitAPI plus the image folders it serves).
// Keeps users, packs and their files, single stickers, follows, favourites, views, notifications
// and reports in memory; every answer is computed from what the app sent before.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class BackendServer implements HttpHandler {
    private final Map<String, JsonObject> users = new LinkedHashMap<>(), packs = new LinkedHashMap<>(), singles = new LinkedHashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final List<JsonObject> favPacks = new ArrayList<>(), favSingles = new ArrayList<>(), notifications = new ArrayList<>(), reports = new ArrayList<>();
    private int lastId;

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        byte[] body = ex.getRequestBody().readAllBytes();
        synchronized (this) {
            if (files.containsKey(path)) {
                Servers.send(ex, 200, path.endsWith(".webp") ? "image/webp" : "image/*", files.get(path));
                return;
            }
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            Map<String, String> p = Servers.params(ex.getRequestURI().getRawQuery());
            JsonElement json = null;
            List<Servers.Part> parts = new ArrayList<>();
            if (type.startsWith("application/x-www-form-urlencoded")) p.putAll(Servers.params(new String(body, "UTF-8")));
            else if (type.startsWith("application/json")) json = JsonParser.parseString(new String(body, "UTF-8"));
            else if (type.startsWith("multipart/")) for (Servers.Part part : parts = Servers.multipart(ex, body)) if (part.filename == null) p.put(part.name, part.text());
            JsonObject answer = answer(ex.getRequestMethod() + " " + path, p, json, parts);
            if (answer == null) Servers.send(ex, 404, "text/plain", "not found".getBytes());
            else Servers.json(ex, answer.has("data") && answer.get("data").isJsonNull() ? 404 : 200, answer); // nothing found: 404
        }
    }

    private JsonObject answer(String call, Map<String, String> p, JsonElement json, List<Servers.Part> parts) {
        switch (call) {
            case "POST adduser": {
                JsonObject user = json.getAsJsonObject();
                JsonObject known = first(users, u -> same(u, user, "googleId") || same(u, user, "facebookId"));
                if (known == null) users.put(id(user, "userId", "u"), known = user);
                return ok(known);
            }
            case "GET getuserdetails": return ok(users.get(p.get("id")));
            case "GET getuserbygoogleid": return ok(first(users, u -> p.get("id").equals(str(u, "googleId")) || p.get("id").equals(str(u, "facebookId"))));
            case "GET getuserstickers": return ok(list(packs, k -> str(k, "userId").equals(p.get("userid"))));
            case "GET getfollowingstickers": {
                JsonArray following = users.containsKey(p.get("userid")) ? users.get(p.get("userid")).getAsJsonArray("following") : new JsonArray();
                return ok(list(packs, k -> open(k) && following.contains(k.get("userId"))));
            }
            case "GET getfavouritestickers": return ok(list(packs, k -> favPacks.stream().anyMatch(f -> str(f, "userId").equals(p.get("userid")) && str(f, "stickerId").equals(str(k, "stickersId")))));
            case "POST addfavourite": return status(packs.containsKey(str(json.getAsJsonObject(), "stickerId")) && favPacks.add(json.getAsJsonObject()));
            case "POST deletestickerpackfromfavourite": return status(favPacks.removeIf(f -> str(f, "stickerId").equals(p.get("packid")) && str(f, "userId").equals(p.get("userid"))));
            case "GET getsinglefavouritestickers": {
                JsonArray data = new JsonArray();
                for (JsonObject f : favSingles) {
                    if (!str(f, "userid").equals(p.get("userid")) || !singles.containsKey(str(f, "stickerid"))) continue;
                    JsonObject fav = singles.get(str(f, "stickerid")).deepCopy();
                    fav.add("favouriteId", f.get("favouriteId"));
                    data.add(fav);
                }
                return ok(data);
            }
            case "POST addsinglefavouritesticker": {
                JsonObject fav = json.getAsJsonObject();
                if (!singles.containsKey(str(fav, "stickerid"))) return status(false);
                id(fav, "favouriteId", "f");
                return status(favSingles.add(fav));
            }
            case "POST deletesinglestickerfromfavourite": return status(favSingles.removeIf(f -> str(f, "stickerid").equals(p.get("stickerid")) && str(f, "userid").equals(p.get("userid"))));
            case "GET trendingstickers": return ok(sorted(new ArrayList<>(singles.values()), "views"));
            case "GET getforyoustickers": return ok(sorted(list(packs, this::open), "views"));
            case "POST addfollower":
            case "POST removefollower": {
                JsonObject from = users.get(p.get("fromId")), to = users.get(p.get("toId"));
                if (from == null || to == null) return status(false);
                boolean add = call.endsWith("addfollower");
                follow(from.getAsJsonArray("following"), p.get("toId"), add);
                follow(to.getAsJsonArray("followers"), p.get("fromId"), add);
                return status(true);
            }
            case "GET getuserfollowers":
            case "GET getuserfollowing": {
                JsonObject user = users.get(p.get("id"));
                JsonArray ids = user == null ? new JsonArray() : user.getAsJsonArray(call.endsWith("followers") ? "followers" : "following");
                return ok(list(users, u -> ids.contains(u.get("userId"))));
            }
            case "GET searchusers": return ok(list(users, u -> has(u, "userName", p.get("username")) || has(u, "name", p.get("username"))));
            case "GET searchstickers": return ok(list(packs, k -> open(k) && has(k, "stickerName", p.get("packname"))));
            case "GET getstickerbycategory": return ok(list(packs, k -> open(k) && str(k, "category").equalsIgnoreCase(p.get("category"))));
            case "GET getstickerpackbyid": return ok(list(packs, k -> str(k, "stickersId").equals(p.get("stickerpackid"))));
            case "GET getartists": {
                JsonArray data = new JsonArray();
                for (JsonObject u : users.values()) {
                    JsonArray stickers = new JsonArray();
                    list(packs, k -> open(k) && str(k, "userId").equals(str(u, "userId"))).forEach(k -> stickers.add(k.getAsJsonObject().get("stickersId")));
                    if (stickers.isEmpty()) continue;
                    JsonObject artist = u.deepCopy();
                    artist.add("userid", artist.remove("userId"));
                    artist.add("stickers", stickers);
                    data.add(artist);
                }
                return ok(data);
            }
            case "GET getstickerview": return ok(singles.get(p.get("stickerid")));
            case "POST addSticker": return upload(p, parts);
            case "POST deletestickerpack": {
                JsonObject pack = packs.remove(p.get("packid"));
                if (pack != null) singles.values().removeIf(s -> str(s, "stickerpackid").equals(p.get("packid")));
                if (pack != null) pack.getAsJsonArray("stickers").forEach(s -> files.remove("stickers/" + str(s.getAsJsonObject(), "stickerUrl")));
                return status(pack != null);
            }
            case "POST updatestickerpackvisibility": {
                JsonObject pack = packs.get(p.get("stickerpackid"));
                if (pack != null) pack.addProperty("privateSticker", p.get("private"));
                return status(pack != null);
            }
            case "POST updateprofile": {
                JsonObject user = users.get(p.get("userid"));
                if (user == null) return status(false);
                for (String[] k : new String[][]{{"name", "name"}, {"username", "userName"}, {"about", "about"}, {"website", "website"}})
                    user.addProperty(k[1], p.get(k[0]));
                user.addProperty("privateAccount", Boolean.parseBoolean(p.get("privateaccount")));
                return status(true);
            }
            case "POST updateprofileimage":
            case "POST updatecoverimage": {
                JsonObject user = users.get(p.get("id"));
                Servers.Part file = parts.stream().filter(x -> x.filename != null).findFirst().orElse(null);
                if (user == null || file == null) return status(false);
                String folder = file.name.equals("coverimage") ? "coverimages/" : "profileimages/";
                files.put(folder + file.filename, file.data);
                user.addProperty(folder.equals("coverimages/") ? "coverImage" : "profileImage", file.filename);
                return status(true);
            }
            case "POST uploadsinglestickers":
                for (JsonElement s : json.getAsJsonArray()) singles.put(str(s.getAsJsonObject(), "stickerid"), s.getAsJsonObject());
                return status(json.getAsJsonArray().size() > 0);
            case "POST updateviews": {
                boolean found = false;
                for (JsonObject pack : packs.values()) {
                    if (str(pack, "stickersId").equals(p.get("stickerid")) && (found = true)) count(pack, "views");
                    for (JsonElement s : pack.getAsJsonArray("stickers"))
                        if (str(s.getAsJsonObject(), "stickerId").equals(p.get("stickerid")) && (found = true)) count(s.getAsJsonObject(), "stickerViewsCount");
                }
                return status(found);
            }
            case "POST updatesinglestickerviews": {
                JsonObject single = singles.get(p.get("stickerid"));
                if (single != null) count(single, "views");
                return status(single != null);
            }
            case "POST sendnotifications": return status(users.containsKey(str(json.getAsJsonObject(), "userId")) && notifications.add(json.getAsJsonObject()));
            case "GET getnotifications": {
                JsonArray data = new JsonArray();
                for (int i = notifications.size() - 1; i >= 0; i--) if (str(notifications.get(i), "userId").equals(p.get("userid"))) data.add(notifications.get(i));
                return ok(data);
            }
            case "POST sendstickerreport": return status(packs.containsKey(str(json.getAsJsonObject(), "stickerPackId")) && reports.add(json.getAsJsonObject()));
            default: return null;
        }
    }

    /** addSticker: the parts sticker1..sticker30 become the files of a new pack. */
    private JsonObject upload(Map<String, String> p, List<Servers.Part> parts) {
        if (!users.containsKey(p.get("userid"))) return status(false);
        JsonObject pack = new JsonObject();
        String packId = id(pack, "stickersId", "p");
        pack.addProperty("stickerName", p.get("stickername"));
        pack.addProperty("userId", p.get("userid"));
        pack.addProperty("category", p.get("stickercategory"));
        pack.addProperty("animated", p.get("isAnimated"));
        pack.addProperty("privateSticker", p.get("privatesticker"));
        pack.addProperty("dateCreated", System.currentTimeMillis());
        pack.addProperty("views", 0);
        JsonArray stickers = new JsonArray();
        for (Servers.Part part : parts) {
            if (part.filename == null) continue;
            JsonObject sticker = new JsonObject();
            String file = packId + "_" + part.filename;
            files.put("stickers/" + file, part.data);
            id(sticker, "stickerId", "s");
            sticker.addProperty("stickerUrl", file);
            sticker.addProperty("userId", p.get("userid"));
            sticker.addProperty("stickerViewsCount", 0);
            stickers.add(sticker);
        }
        pack.add("stickers", stickers);
        packs.put(packId, pack);
        return ok(pack);
    }

    private String id(JsonObject o, String key, String prefix) {
        String id = prefix + (++lastId);
        o.addProperty(key, id);
        return id;
    }

    private static JsonObject ok(Object data) {
        JsonObject answer = status(data != null);
        answer.add("data", Servers.GSON.toJsonTree(data));
        return answer;
    }

    private static JsonObject status(boolean status) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", status);
        return answer;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static boolean same(JsonObject a, JsonObject b, String key) {
        return !str(b, key).isEmpty() && str(a, key).equals(str(b, key));
    }

    private static boolean has(JsonObject o, String key, String part) {
        return part != null && !part.isEmpty() && str(o, key).toLowerCase().contains(part.toLowerCase());
    }

    private boolean open(JsonObject pack) {
        return !"true".equals(str(pack, "privateSticker"));
    }

    private static void count(JsonObject o, String key) {
        o.addProperty(key, o.get(key).getAsInt() + 1);
    }

    private static void follow(JsonArray ids, String id, boolean add) {
        ids.remove(new com.google.gson.JsonPrimitive(id));
        if (add) ids.add(id);
    }

    private static JsonObject first(Map<String, JsonObject> map, Predicate<JsonObject> test) {
        return map.values().stream().filter(test).findFirst().orElse(null);
    }

    private static List<JsonObject> list(Map<String, JsonObject> map, Predicate<JsonObject> test) {
        return map.values().stream().filter(test).collect(Collectors.toList());
    }

    private static List<JsonObject> sorted(List<JsonObject> list, String key) {
        list.sort(Comparator.comparingInt((JsonObject o) -> o.get(key).getAsInt()).reversed());
        return list;
    }
}
