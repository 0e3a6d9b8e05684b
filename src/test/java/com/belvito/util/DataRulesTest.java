/*
 * Checks the helpers under the data layer: the result codes of CheckUtils, how PackDataUtils
 * flattens an Owner response into one row per device and judges a daily time window, and how
 * ResponseTypeAdapter turns JSON into lists. It runs under Robolectric so that Bundle and Parcel
 * are real.
 */
package com.belvito.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;

import com.belvito.data.source.remote.model.bean.Owner;
import com.belvito.data.source.remote.model.bean.OwnerDevice;
import com.belvito.data.source.remote.model.bean.OwnersBean;
import com.belvito.data.source.remote.model.http.core.ResponseTypeAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonNull;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/** The input checks, the response packing and the list adapter that the jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class DataRulesTest {

    @Test
    public void checkUtilsCodes() {
        // Valid input gets 2000; every other call breaks one argument, and the code returned
        // depends on which one, for example a five-character password gives 2003.
        assertEquals(2000, CheckUtils.checkLogin("13800000000", "123456"));
        assertEquals(2001, CheckUtils.checkLogin("", "123456"));
        assertEquals(2003, CheckUtils.checkLogin("13800000000", "12345"));

        assertEquals(2000, CheckUtils.checkRegist("13800000000", "123456", "123456"));
        assertEquals(2004, CheckUtils.checkRegist("13800000000", "123456", "654321"));

        List<OwnerDevice> devices = Collections.singletonList(new OwnerDevice());
        long today = System.currentTimeMillis();
        assertEquals(2000, CheckUtils.checkVisitor("Li", devices, today, "1", "13800000000"));
        assertEquals(2006, CheckUtils.checkVisitor("Li", Collections.emptyList(), today, "1", "13800000000"));
        assertEquals(2018, CheckUtils.checkVisitor("Li", devices, today, "1", "138-0000"));
        // A start date two days before now gives 2009.
        assertEquals(2009, CheckUtils.checkVisitor("Li", devices, today - 2 * 86_400_000L, "1", "13800000000"));
        assertEquals(2010, CheckUtils.checkVisitor("Li", devices, today, "256", "13800000000"));
        // Both 256 and an eleven-digit value give 2010.
        assertEquals(2010, CheckUtils.checkVisitor("Li", devices, today, "12345678901", "13800000000"));

        assertEquals(2000, CheckUtils.checkFeedback("13800000000", "the door on floor three sticks"));
        assertEquals(2014, CheckUtils.checkFeedback("13800000000", "too short"));
        assertEquals(2012, CheckUtils.checkFeedback("", "the door on floor three sticks"));
    }

    @Test
    public void ownerDevicesAreOnePerDeviceWithJoinedFloors() {
        // One owner with two devices and manual floors [3,5]; projectName is null on purpose.
        Owner owner = new Gson().fromJson("{\"data\":[{\"ownerId\":7,\"lingLingId\":\"00011b63a1\","
                + "\"projectName\":null,\"groupName\":\"G1\",\"manualFloor\":[3,5],\"identification\":-1,"
                + "\"device\":[{\"deviceId\":1,\"sdkKey\":\"k1\"},{\"deviceId\":2,\"sdkKey\":\"k2\"}]}]}", Owner.class);

        List<OwnerDevice> devices = PackDataUtils.getOwnerDevices(owner);

        // Each device becomes its own OwnerDevice with the owner's id and group copied in, floors
        // [3,5] joined as "3,5", and the null project name coming out as MF.
        assertEquals(2, devices.size());
        assertEquals("k2", devices.get(1).getSdkKey());
        assertEquals(7, devices.get(1).getOwnerId());
        assertEquals("3,5", devices.get(0).getManualFloor());
        assertEquals("MF", devices.get(0).getProjectName());
        assertEquals("G1", devices.get(0).getGroupName());

        // an owner and a response with their nested rows go into an intent extra
        OwnersBean response = new OwnersBean();
        response.setResponseResult(Collections.singletonList(new OwnersBean.ResponseResultBean()));
        Bundle extras = new Bundle();
        extras.putSerializable("owner", owner);
        extras.putSerializable("response", response);
        // Writing the bundle to a parcel serializes both objects with their nested rows; the test
        // passes only if this throws nothing.
        Parcel parcel = Parcel.obtain();
        extras.writeToParcel(parcel, 0);
        parcel.recycle();
    }

    @Test
    public void ownerValidityFollowsTheDailyWindow() {
        OwnerDevice owner = new OwnerDevice();
        // An OwnerDevice with no times set counts as valid.
        assertTrue(PackDataUtils.isOwnerValid(owner));

        owner.setStartTime("00:00");
        owner.setEndTime("23:59");
        assertTrue(PackDataUtils.isOwnerValid(owner));

        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // The window is moved off the current hour: at 14:xx the start becomes 15:00 with end
        // 23:59, and at 23:xx the end becomes 22:59 with start 00:00, so neither window holds now.
        if (hour < 23) {
            owner.setStartTime((hour + 1) + ":00");
        } else {
            owner.setEndTime((hour - 1) + ":59");
        }
        assertFalse(PackDataUtils.isOwnerValid(owner));

        // a window across midnight that holds now
        owner.setStartTime(hour > 0 ? hour + ":00" : "23:00");
        owner.setEndTime(hour > 0 ? (hour - 1) + ":00" : "00:59");
        assertTrue(PackDataUtils.isOwnerValid(owner));
    }

    @Test
    public void responseListsReadArraysAndOnlyArrays() {
        Type listOfInts = new TypeToken<List<Integer>>() { }.getType();
        // The adapter is registered for every List subtype through Gson and is also called
        // directly for inputs Gson would not pass to it.
        Gson gson = new GsonBuilder().registerTypeHierarchyAdapter(List.class, new ResponseTypeAdapter()).create();
        ResponseTypeAdapter adapter = new ResponseTypeAdapter();

        assertEquals(Arrays.asList(3, 5), gson.fromJson("[3,5]", listOfInts));
        // An object, JSON null and a string each yield an empty list rather than an error.
        assertEquals(Collections.emptyList(), gson.fromJson("{\"a\":1}", listOfInts));
        assertEquals(Collections.emptyList(), adapter.deserialize(JsonNull.INSTANCE, listOfInts, null));
        assertEquals(Collections.emptyList(), adapter.deserialize(JsonParser.parseString("\"x\""), listOfInts, null));
    }
}
