package com.synevia.app.efwapp.manager.api;

import c.a.g_2;

import e.c0;
import e.h0;

import h.b0.j;
import h.b0.m;
import h.b0.o;
import h.b0.v;

/**
 * The only fixed name in this call is the "cont" string given to the second argument's annotation.
 */
public interface ContentService {

    /**
     * The annotations carry no path, so the target comes only from the url string passed in.
     */
    @j
    @m
    g_2<String> postContent(@v String url, @o("cont") h0 cont, @o c0.b_2 requestBody);
}
