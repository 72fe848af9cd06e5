package com.synevia.app.efwapp.manager.api;

import c.a.g_2;

import com.synevia.app.efwapp.model.base.BaseMModel;

import e.c0;
import e.h0;
import e.j0;

import h.b0.e_2;
import h.b0.j;
import h.b0.m;
import h.b0.o;
import h.b0.p;
import h.b0.s;
import h.b0.v;
import h.d_2;

import java.util.Map;

/**
 * Only postHouseDetail names a fixed path in its annotation; the other three calls take a url
 * string on every call.
 */
public interface HouseApiService {

    @j
    @m
    d_2<j0> uploadParts(@v String url, @p Map<String, h0> params, @o c0.b_2 file);

    @m
    g_2<String> postBody(@v String url, @h.b0.a h0 body);

    @e_2
    g_2<String> postFormFields(@v String url, @s Map<String, Object> params);

    @m("/ArticleShare/efw_dy_houseDetail.ashx")
    d_2<BaseMModel> postHouseDetail(@h.b0.a h0 body);
}
