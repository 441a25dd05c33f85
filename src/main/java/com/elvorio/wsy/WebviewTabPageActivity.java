package com.elvorio.wsy;

/** The shop's own pages (links on the shop host), shown like any other web page. */
public class WebviewTabPageActivity extends webviewActivity {
}
