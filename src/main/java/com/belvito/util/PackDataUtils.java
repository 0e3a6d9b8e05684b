/*
 * Turns server response beans into the app's local models and selects records by time window or
 * permission. getOwnerDevices flattens owner entries into one OwnerDevice per device. The visitor
 * methods copy visitor fields one to one. packLog turns open-door logs into a string for upload,
 * and getUpdateBean maps version info. getValidOwners and isOwnerValid filter by the current time
 * of day, and getValidRemoteDevices filters project groups. All methods are static and share no
 * state, so they can be called in any order.
 */
package com.belvito.util;

import android.text.TextUtils;

import com.belvito.data.source.remote.model.bean.OpenDoorLog;
import com.belvito.data.source.remote.model.bean.Owner;
import com.belvito.data.source.remote.model.bean.OwnerDevice;
import com.belvito.data.source.remote.model.bean.SingleVisitor;
import com.belvito.data.source.remote.model.bean.Update;
import com.belvito.data.source.remote.model.bean.UpdateBean;
import com.belvito.data.source.remote.model.bean.Visitor;
import com.belvito.data.source.remote.model.bean.VisitorNew;
import com.belvito.data.source.remote.model.http.HttpUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PackDataUtils {

    /**
     * 打包业主数据
     */
    public static List<OwnerDevice> getOwnerDevices(Owner owner) {
        // The result is flat: owner entries with 3 and 1 devices give 4 OwnerDevice records, and
        // each record repeats its owner's fields.
        List<OwnerDevice> deviceList = new ArrayList<>();
        // A response with null data yields an empty list rather than null.
        if (owner.getData() != null) {
            for (int j = 0; j < owner.getData().size(); j++) {
                Owner.DataBean bean = owner.getData().get(j);
                List<String> manualFloor;
                String floors = "";
                if (bean.getManualFloor() == null || bean.getManualFloor().isEmpty()) {
                    manualFloor = new ArrayList<>();
                } else {
                    // Joins the floors with commas and no trailing comma, so ["3","5","7"] becomes
                    // "3,5,7". A null or empty list leaves floors as "".
                    for (int i = 0; i < bean.getManualFloor().size(); i++) {
                        if (i == bean.getManualFloor().size() - 1) {
                            floors += bean.getManualFloor().get(i);
                        } else {
                            floors += bean.getManualFloor().get(i) + ",";
                        }
                    }

                }
                for (int i = 0; i < bean.getDevice().size(); i++) {
                    Owner.DataBean.DeviceBean deviceBean = bean.getDevice().get(i);
                    OwnerDevice ownerDevice = new OwnerDevice();
                    ownerDevice.setOwnerId(bean.getOwnerId());
                    ownerDevice.setLingLingId(bean.getLingLingId());
                    ownerDevice.setOwnerTelephone(bean.getOwnerTelephone());
                    ownerDevice.setOwnerName(bean.getOwnerName());
                    ownerDevice.setQrRefreshInterval(bean.getQrRefreshInterval());
                    ownerDevice.setRegcode(bean.getRegcode());
                    ownerDevice.setRegcodeEndTime(bean.getRegcodeEndTime());
                    // Only a null name falls back to "MF". An empty string is copied unchanged.
                    ownerDevice.setProjectName(bean.getProjectName() == null ? "MF" : bean.getProjectName());
                    ownerDevice.setGroupName(bean.getGroupName() == null ? "MF" : bean.getGroupName());
                    ownerDevice.setLiftAuthority(bean.getLiftAuthority());
                    ownerDevice.setRemoteAuthority(bean.getRemoteAuthority());
                    ownerDevice.setVisitorAuthority(bean.getVisitorAuthority());
                    ownerDevice.setBaseFloor(bean.getBaseFloor());
                    ownerDevice.setAuthFloor(bean.getAuthFloor());
                    ownerDevice.setStartTime(bean.getStartTime());
                    ownerDevice.setEndTime(bean.getEndTime());
                    ownerDevice.setRegcodeAuthority(bean.getRegcodeAuthority());
                    ownerDevice.setRegcodeStatus(bean.getRegcodeStatus());
                    ownerDevice.setProjectId(bean.getProjectId());
                    ownerDevice.setGroupId(bean.getGroupId());
                    ownerDevice.setManualFloor(floors);

                    ownerDevice.setDeviceId(deviceBean.getDeviceId());
                    ownerDevice.setDeviceName(deviceBean.getDeviceName());
                    ownerDevice.setDeviceCode(deviceBean.getDeviceCode());
                    ownerDevice.setSdkKey(deviceBean.getSdkKey());
                    ownerDevice.setQrAuthority(deviceBean.getQrAuthority());
                    ownerDevice.setBleWifiAuthority(deviceBean.getBleWifiAuthority());

                    // Identification comes from the owner entry, not the device, like every field
                    // set above the device block.
                    ownerDevice.setIdentification(bean.getIdentification());

                    deviceList.add(ownerDevice);
                }
            }
        }
        return deviceList;
    }

    /**
     * 打包日志
     */
    public static String packLog(List<OpenDoorLog> openLogs) {
        // Each log becomes a map with five keys. The list keeps the order of openLogs and is then
        // passed to HttpUtils.getParamsArray as one batch.
        List<Map<String, Object>> list = new ArrayList<>();
        for (OpenDoorLog openDoorLog : openLogs) {
            Map<String, Object> map = new HashMap<>();
            map.put("deviceId", openDoorLog.getDeviceId());
            map.put("ownerId", openDoorLog.getOwnerId());
            map.put("openTime", openDoorLog.getOpenTime());
            map.put("type", openDoorLog.getType());
            map.put("openResult", openDoorLog.getOpenResult());
            list.add(map);
        }

        String json = HttpUtils.getParamsArray(list);
        L.i("打包日志:" + json);
        return json;
    }

    public static List<Visitor> getVisitor(VisitorNew visitorsNew) {
        List<VisitorNew.DataBean> data = visitorsNew.getData();
        List<Visitor> visitors = new ArrayList<>();
        // Builds one Visitor per entry in response order, copying the same eleven fields as
        // getSingleVisitor.
        for (VisitorNew.DataBean visitorBean : data) {
            Visitor visitor = new Visitor();
            visitor.setQrId(visitorBean.getQrId());
            visitor.setVisitorName(visitorBean.getVisitorName());
            visitor.setVisitorGender(visitorBean.getVisitorGender());
            visitor.setProjectName(visitorBean.getProjectName());
            visitor.setGroupName(visitorBean.getGroupName());
            visitor.setOwnerId(visitorBean.getOwnerId());
            visitor.setEffecNumber(visitorBean.getEffecNumber());
            visitor.setStartTime(visitorBean.getStartTime());
            visitor.setEndTime(visitorBean.getEndTime());
            visitor.setVisitorTelephone(visitorBean.getVisitorTelephone());
            visitor.setVisitorQrcodeUrl(visitorBean.getVisitorQrcodeUrl());
            visitors.add(visitor);
        }
        return visitors;
    }

    public static Visitor getSingleVisitor(SingleVisitor singleVisitor) {
        SingleVisitor.DataBean dataBean = singleVisitor.getData();
        Visitor visitor = new Visitor();
        visitor.setQrId(dataBean.getQrId());
        visitor.setVisitorName(dataBean.getVisitorName());
        visitor.setVisitorGender(dataBean.getVisitorGender());
        visitor.setProjectName(dataBean.getProjectName());
        visitor.setGroupName(dataBean.getGroupName());
        visitor.setOwnerId(dataBean.getOwnerId());
        visitor.setEffecNumber(dataBean.getEffecNumber());
        visitor.setStartTime(dataBean.getStartTime());
        visitor.setEndTime(dataBean.getEndTime());
        visitor.setVisitorTelephone(dataBean.getVisitorTelephone());
        visitor.setVisitorQrcodeUrl(dataBean.getVisitorQrcodeUrl());
        return visitor;
    }

    /**
     * 对本地的数据进行筛选
     */
    public static List<OwnerDevice> getValidOwners(List<OwnerDevice> ownerDeviceList) {
        List<OwnerDevice> valiOwners = new ArrayList<>();
        // Keeps the input order. Validity is judged against the clock at the moment of this call,
        // so the same list can filter differently later.
        for (OwnerDevice ownerDevice : ownerDeviceList) {
            if (isOwnerValid(ownerDevice)) {
                valiOwners.add(ownerDevice);
            }
        }
        return valiOwners;
    }

    /**
     * 判断业主是否有效
     */
    public static boolean isOwnerValid(OwnerDevice ownerDevice) {
        // If either bound is missing, the owner counts as valid at any time (see the else branch
        // below).
        if (!TextUtils.isEmpty(ownerDevice.getEndTime()) && !TextUtils.isEmpty(ownerDevice.getStartTime())) {
            long currentTime = System.currentTimeMillis();
            Date date = new Date(currentTime);
            // The current time is formatted as 24-hour HH:mm in the device's default time zone, so
            // the comparison uses local wall-clock time.
            SimpleDateFormat format = new SimpleDateFormat("HH:mm");
            String nowtime = format.format(date);
            String[] nowhourandminuit = nowtime.split(":");
            String[] startTime = ownerDevice.getStartTime().split(":");
            String[] endTime = ownerDevice.getEndTime().split(":");
            // A bound that does not split into exactly two parts, such as "0830" or "08:30:00", is
            // not treated as a window, and the owner is accepted.
            boolean timePeriod = startTime.length == 2 && endTime.length == 2;
            if (!timePeriod) {
                return true;
            }
            // Parts that are not numbers, such as "8a:30", throw NumberFormatException to the
            // caller.
            int startHour = Integer.parseInt(startTime[0]);
            int startMin = Integer.parseInt(startTime[1]);
            int endHour = Integer.parseInt(endTime[0]);
            int endMin = Integer.parseInt(endTime[1]);
            int nowHour = Integer.parseInt(nowhourandminuit[0]);
            int nowMin = Integer.parseInt(nowhourandminuit[1]);
            // A window whose start is later than its end, such as 22:00-06:00, crosses midnight:
            // it holds from the start to midnight and from midnight to the end.
            if (startHour * 60 + startMin > endHour * 60 + endMin) {
                return nowHour * 60 + nowMin >= startHour * 60 + startMin || nowHour * 60 + nowMin <= endHour * 60 + endMin;
            }

            // Same-day window, inclusive at both ends. For 08:30-18:00: 08:29 fails the
            // start-minute check, 18:00 passes, and 18:01 fails the end-minute check. When start
            // equals end, only that one minute is valid.
            if (nowHour < startHour || nowHour > endHour) {
                return false;
            } else if (nowHour == startHour && nowMin < startMin) {
                return false;
            } else if (nowHour == endHour && nowMin > endMin) {
                return false;
            }
        } else {
            return true;
        }
        // Reached only when the current time lies inside a same-day window.
        return true;

    }


    /**
     * Keeps each project whose device list has remote authority. The lists are put into the new
     * map as the same references, not copies.
     */
    public static Map<String, List<OwnerDevice>> getValidRemoteDevices(Map<String, List<OwnerDevice>> devices) {
        List<String> projects = new ArrayList<>(devices.keySet());
        Map<String, List<OwnerDevice>> owerRemoteDevices = new HashMap<>();
        for (String project : projects) {
            List<OwnerDevice> ownerDevices = devices.get(project);
            // The first device alone decides for the whole project list, and only the value 1
            // counts as authorised.
            if (ownerDevices.get(0).getRemoteAuthority() == 1) {
                owerRemoteDevices.put(project, ownerDevices);
            }
        }

        return owerRemoteDevices;
    }

    /**
     * 打包获取到的版本信息
     */
    public static UpdateBean getUpdateBean(Update update) {
        UpdateBean updateBean = new UpdateBean();
        try {
            // The server's integer flags become booleans here and below: 0 means false and any
            // other value means true.
            updateBean.setHasUpdate(update.getData().getHasUpdate() != 0);
            updateBean.setUrl(update.getData().getUrl());
            // The version code arrives as a string. A non-numeric value throws here, which skips
            // every setter below.
            updateBean.setVersionCode(Integer.parseInt(update.getData().getVersionCode()));
            updateBean.setVersionName(update.getData().getVersionName());
            updateBean.setUpdateContent(update.getData().getUpdateContent());
            updateBean.setSize(update.getData().getSize());
            updateBean.setSystemType(update.getData().getSystemType());
            updateBean.setSilent(update.getData().getIsSilent() != 0);
            updateBean.setForce(update.getData().getIsForce() != 0);
            updateBean.setAutoInstall(update.getData().getIsAutoInstall() != 0);
            updateBean.setIgnorable(update.getData().getIsIgnorable() != 0);
            updateBean.setMd5key(update.getData().getMd5());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return updateBean;
    }
}
