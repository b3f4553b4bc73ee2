/*
 * Holds one traced source as flat string fields and converts it between JSON text, copies and
 * other beans. parse is the one reader of text. Its three aliases call it, and fromSource uses it
 * for strings and for any other bean after turning that bean into JSON, but returns a copy when
 * handed a node. toJson and parse share one static Gson, and getTag builds an identity key from
 * six of the fields.
 */
package com.dz.business.track.trace;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

/**
 * One node of the traced source of a page or an item: where the user came from (origin, channel,
 * column, content). It travels as JSON in {@code RouteIntent.routeSource} and is written onto the
 * tracking events.
 */
public class SourceNode implements Serializable {

    /**
     * Gson instances are thread-safe, so one instance serves every call. Being static, it is
     * written neither by Java serialization nor by Gson.
     */
    private static final Gson GSON = new Gson();

    /**
     * Strings start empty, not null. Because the class has a no-arg constructor, Gson keeps these
     * values for keys missing from the JSON, but an explicit JSON null still overwrites them.
     */
    private String origin = "";
    private String originName = "";
    private String channelId = "";
    private String channelPos = "";
    private String channelName = "";
    private String columnId = "";
    private String columnPos = "";
    private String columnName = "";
    private String contentId = "";
    private String contentPos = "";
    private String contentName = "";
    private String contentType = "";
    private String logId = "";
    private String expId = "";
    private String strategyId = "";
    private String strategyName = "";
    private String otypeId = "";
    private String otypeName = "";
    private String itemDataId = "";
    private List<String> extTags;
    private long triggerTime;

    public SourceNode() {
    }

    /** A copy of another node; a null node gives an empty one. */
    public SourceNode(SourceNode other) {
        // With a null source, extTags also stays null and triggerTime stays zero.
        if (other == null) return;
        origin = other.origin;
        originName = other.originName;
        channelId = other.channelId;
        channelPos = other.channelPos;
        channelName = other.channelName;
        columnId = other.columnId;
        columnPos = other.columnPos;
        columnName = other.columnName;
        contentId = other.contentId;
        contentPos = other.contentPos;
        contentName = other.contentName;
        contentType = other.contentType;
        logId = other.logId;
        expId = other.expId;
        strategyId = other.strategyId;
        strategyName = other.strategyName;
        otypeId = other.otypeId;
        otypeName = other.otypeName;
        itemDataId = other.itemDataId;
        // The list reference is shared, so adding a tag to one node's list shows in the other.
        extTags = other.extTags;
        triggerTime = other.triggerTime;
    }

    /** Parses the JSON form; null, empty or unparsable text gives null. */
    public static SourceNode parse(String json) {
        // TextUtils.isEmpty covers both null and empty text, so Gson never sees them.
        if (TextUtils.isEmpty(json)) return null;
        try {
            return GSON.fromJson(json, SourceNode.class);
        } catch (Exception e) {
            // Malformed JSON, or a field of the wrong type, ends here, so callers must check for
            // null instead of catching.
            return null;
        }
    }

    /**
     * fromJson, from and toBaseBean just delegate to parse and keep its null rules.
     */
    public static SourceNode fromJson(String json) {
        return parse(json);
    }

    public static SourceNode from(String json) {
        return parse(json);
    }

    public static SourceNode toBaseBean(String json) {
        return parse(json);
    }

    /** A node from a source held as JSON text, as a node, or as any bean of the same fields. */
    public static SourceNode fromSource(Object source) {
        if (source == null) return null;
        // A node comes back as a copy, so later setters on the result leave the caller's node
        // unchanged, apart from the shared extTags list.
        if (source instanceof SourceNode) return new SourceNode((SourceNode) source);
        // Text is taken as JSON as is. Serializing it again would give a quoted string that parse
        // could not read as a node.
        if (source instanceof String) return parse((String) source);
        try {
            // Any other object is round-tripped and only keys matching this class's field names
            // survive. For example, a bean with channelId and price yields a node with only
            // channelId set.
            return parse(GSON.toJson(source));
        } catch (Exception e) {
            return null;
        }
    }

    public String toJson() {
        return GSON.toJson(this);
    }

    /** The key that tells one exposed item from another. */
    public String getTag() {
        // Six id and position fields are joined by underscores, and empty ones stay as blanks so
        // each value keeps its slot. Origin home, channelId c1, columnId empty, columnPos 2,
        // contentId b9 and contentPos 0 give home_c1__2_b9_0. Names, logId and the other fields
        // don't affect the key.
        return origin + "_" + channelId + "_" + columnId + "_" + columnPos + "_" + contentId + "_" + contentPos;
    }

    public String getOrigin() { return origin; }
    public void setOrigin(String origin) { this.origin = origin; }
    public String getOriginName() { return originName; }
    public void setOriginName(String originName) { this.originName = originName; }
    public String getChannelId() { return channelId; }
    public void setChannelId(String channelId) { this.channelId = channelId; }
    public String getChannelPos() { return channelPos; }
    public void setChannelPos(String channelPos) { this.channelPos = channelPos; }
    public String getChannelName() { return channelName; }
    public void setChannelName(String channelName) { this.channelName = channelName; }
    public String getColumnId() { return columnId; }
    public void setColumnId(String columnId) { this.columnId = columnId; }
    public String getColumnPos() { return columnPos; }
    public void setColumnPos(String columnPos) { this.columnPos = columnPos; }
    public String getColumnName() { return columnName; }
    public void setColumnName(String columnName) { this.columnName = columnName; }
    public String getContentId() { return contentId; }
    public void setContentId(String contentId) { this.contentId = contentId; }
    public String getContentPos() { return contentPos; }
    public void setContentPos(String contentPos) { this.contentPos = contentPos; }
    public String getContentName() { return contentName; }
    public void setContentName(String contentName) { this.contentName = contentName; }
    public String getContentType() { return contentType; }
    public void setContentType(String contentType) { this.contentType = contentType; }
    public String getLogId() { return logId; }
    public void setLogId(String logId) { this.logId = logId; }
    public String getExpId() { return expId; }
    public void setExpId(String expId) { this.expId = expId; }
    public String getStrategyId() { return strategyId; }
    public void setStrategyId(String strategyId) { this.strategyId = strategyId; }
    public String getStrategyName() { return strategyName; }
    public void setStrategyName(String strategyName) { this.strategyName = strategyName; }
    public String getOtypeId() { return otypeId; }
    public void setOtypeId(String otypeId) { this.otypeId = otypeId; }
    public String getOtypeName() { return otypeName; }
    public void setOtypeName(String otypeName) { this.otypeName = otypeName; }
    public String getItemDataId() { return itemDataId; }
    public void setItemDataId(String itemDataId) { this.itemDataId = itemDataId; }
    public List<String> getExtTags() { return extTags; }
    public void setExtTags(List<String> extTags) { this.extTags = extTags; }
    public long getTriggerTime() { return triggerTime; }
    public void setTriggerTime(long triggerTime) { this.triggerTime = triggerTime; }
}
