/*
 * One entry of the news list answer, holding only its title.
 */
package com.zensatia.information.model;

public class NewsItem {
    public String title;
}
