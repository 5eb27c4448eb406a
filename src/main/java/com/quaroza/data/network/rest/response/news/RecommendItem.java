/*
 * Plain recommendation record whose fields are strings except the integer times, with Lombok @Data
 * generating getters, setters, equals, hashCode and toString.
 */
package com.quaroza.data.network.rest.response.news;

import lombok.Data;

@Data
public class RecommendItem {
    private String status;
    private String ref;
    private String thumbnail;
    private String pos;
    private String summary;
    private String to;
    private String startTime;
    private String endTime;
    private String type;
    private String id;
    private String market;
    private int times;
}
