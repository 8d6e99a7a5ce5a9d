/*
 * Checks the generated resource classes by reflection. Each nested type of the game's R except
 * styleable must have its own type byte, and every id in it must sit under package byte 0x7f and
 * be unique. The ads library's R must hold the same names and values. In both classes, each
 * AdsAttrs index constant must select its matching attr id.
 */
package com.cymelix.spacevs.resources;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void gameIdsKeepAndroidsRule() throws Exception {
        Set<Integer> typeBytes = new HashSet<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> type : R.class.getClasses()) {
            if (type == R.styleable.class) {
                continue;
            }
            // The type is taken from the first field's top two bytes, e.g. 0x7f020000 >> 16 gives
            // 0x7f02, and every field of the type must then match it.
            int typeByte = type.getFields()[0].getInt(null) >> 16;
            assertTrue(type + " shares its type byte", typeBytes.add(typeByte));
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                // The unsigned shift keeps only the top byte, so it compares as 0x7f with no sign
                // bits.
                assertEquals(field.toString(), 0x7f, id >>> 24);
                assertEquals(field.toString(), typeByte, id >> 16);
                assertTrue(field + " shares its id", ids.add(id));
            }
        }
    }

    @Test
    public void adsRHoldsTheGamesIds() throws Exception {
        // The maps are equal only when both classes have the same nested type names, field names
        // and values.
        assertEquals(idsOf(R.class), idsOf(com.unity3d.ads.R.class));
    }

    @Test
    public void adsAttrsIndexesPointAtTheirAttrs() {
        int[] game = R.styleable.AdsAttrs;
        assertArrayEquals(new int[] {R.attr.adSize, R.attr.adSizes, R.attr.adUnitId}, new int[] {
            game[R.styleable.AdsAttrs_adSize], game[R.styleable.AdsAttrs_adSizes], game[R.styleable.AdsAttrs_adUnitId]});
        int[] ads = com.unity3d.ads.R.styleable.AdsAttrs;
        assertArrayEquals(new int[] {
            com.unity3d.ads.R.attr.adSize, com.unity3d.ads.R.attr.adSizes, com.unity3d.ads.R.attr.adUnitId}, new int[] {
            ads[com.unity3d.ads.R.styleable.AdsAttrs_adSize],
            ads[com.unity3d.ads.R.styleable.AdsAttrs_adSizes],
            ads[com.unity3d.ads.R.styleable.AdsAttrs_adUnitId]});
    }

    private static Map<String, String> idsOf(Class<?> r) throws Exception {
        Map<String, String> ids = new HashMap<>();
        for (Class<?> type : r.getClasses()) {
            for (Field field : type.getFields()) {
                Object value = field.get(null);
                ids.put(type.getSimpleName() + "." + field.getName(),
                        value instanceof int[] ? Arrays.toString((int[]) value) : value.toString());
            }
        }
        return ids;
    }
}
