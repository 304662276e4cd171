package com.zensatia.information.model;

import java.util.ArrayList;

/**
 * The news list's answer (Gson): {items:[{title}]}.
 */
public class NewsPickResponse {
    public ArrayList<NewsItem> items;

    public ArrayList<NewsItem> getNews() {
        return items;
    }
}
