/*
 * Wraps a door-access SDK handler and a QR utility in RxJava Observables, so that scanning,
 * opening doors and building QR strings can be chained by callers. Scan, open and advertise calls
 * all start from a config that maps each owner's SDK key to its device id, and the SDK listener
 * callbacks are turned into emitter events. QR strings are built from owner lists loaded from
 * OwnersRepository, either directly or by regcode, and createAutoQr picks one of four builders
 * from the first owner. Each Observable is cold: nothing reaches the SDK or repository until
 * subscription, and every new subscriber starts its own scan, open or load. Each QR builder calls
 * QRUtils.loadConfig before it produces a string.
 */
package com.belvito.util.ble;

import android.content.Context;
import android.text.TextUtils;

import com.talvelio.api.lling.LLingAdvCallback;
import com.talvelio.api.lling.LLingOpenDoorConfig;
import com.talvelio.api.lling.LLingOpenDoorHandler;
import com.talvelio.api.lling.LLingOpenDoorStateListener;
import com.talvelio.api.lling.ScanDeviceStateListener;
import com.ralrelia.qr.handler.QRUtils;
import com.ralrelia.qr.handler.QrConfig;
import com.belvito.data.source.OwnersDataSource;
import com.belvito.data.source.OwnersRepository;
import com.belvito.data.source.remote.model.bean.LLDevice;
import com.belvito.data.source.remote.model.bean.OwnerDevice;
import com.belvito.util.Constants;
import com.belvito.util.L;
import com.belvito.util.exception.LLException;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LLHelper {
    /**
     * Builds a map from each owner's SDK key to its device id. A duplicate SDK key keeps only the
     * last owner's id because HashMap.put overwrites, so owners (A,1) and (A,2) give {A=2}. An
     * empty list gives an empty map.
     */
    public static LLingOpenDoorConfig createConfig(List<OwnerDevice> ownersList, int openDoorAmount) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < ownersList.size(); i++) {
            map.put(ownersList.get(i).getSdkKey(), ownersList.get(i).getLingLingId());
        }
        return new LLingOpenDoorConfig(openDoorAmount, map);
    }

    /**
     * The map always holds exactly one entry, taken from the given owner.
     */
    public static LLingOpenDoorConfig createConfig(OwnerDevice owner, int openDoorAmount) {
        Map<String, String> map = new HashMap<>();
        map.put(owner.getSdkKey(), owner.getLingLingId());
        return new LLingOpenDoorConfig(1, map);
    }


    /**
     * 开关门使用，搜索
     *
     * @param context
     * @param scanTime
     * @param ownersList
     */
    public static Observable<LLDevice> scanDevice(final Context context, final int scanTime, final List<OwnerDevice> ownersList) {
        // Observable.create defers the work, so the scan starts only on subscription, on the
        // handler instance returned by getSingle.
        return Observable.create(new ObservableOnSubscribe<LLDevice>() {
            @Override
            public void subscribe(final ObservableEmitter<LLDevice> e) throws Exception {
                L.e("ObservableEmitter");
                // The scan config is built with an amount of 10, whatever the caller's setup.
                LLingOpenDoorConfig config = createConfig(ownersList, 10);
                LLingOpenDoorHandler.getSingle(context).scanDevices(scanTime, config, new ScanDeviceStateListener() {
                    @Override
                    public void onFoundDevice(String sdkDeviceKey, String bluetoothAddress, int deviceMode, int deviceType) {
                        // Each device is emitted as soon as it is found, so a subscriber can
                        // receive many items before completion. The constructor takes the type
                        // first, then the key, address and mode, which differs from the callback's
                        // argument order.
                        LLDevice d = new LLDevice(deviceType, sdkDeviceKey, bluetoothAddress, deviceMode);
                        L.e("subscribe扫描到设备" + d);
                        e.onNext(d);
                    }

                    @Override
                    public void onScanFaild(int statusCode, int resultCode, String sdkDeviceKey, String bluetoothAddress, String desc) {
                        LLException exception = new LLException(statusCode, desc);
                        L.e("subscribe扫描失败" + exception);
                        // tryOnError drops the failure and returns false when the stream is
                        // already terminated or disposed, rather than sending it to RxJava's
                        // global error handler.
                        e.tryOnError(exception);
                    }

                    @Override
                    public void onScanComplete(int resultCode) {
                        L.e("subscribe扫描完成");
                        // Completing here ends the stream, and any later onFoundDevice calls are
                        // ignored by the emitter.
                        e.onComplete();
                    }
                });
            }
        });
    }


    /**
     * Emits at most one LLDevice and then completes. A failure becomes an LLException that carries
     * the status code and the open type.
     */
    public static Observable<LLDevice> doOpenDoor(final Context context, final OwnerDevice owners, final int openDoorAmount) {

        return Observable.create(new ObservableOnSubscribe<LLDevice>() {
            @Override
            public void subscribe(final ObservableEmitter<LLDevice> e) throws Exception {
                LLingOpenDoorConfig config = createConfig(owners, openDoorAmount);
                LLingOpenDoorHandler.getSingle(context).doOpenDoor(config, new LLingOpenDoorStateListener() {
                    @Override
                    public void onOpenSuccess(String deviceKey, String sn, int openType) {
                        //单次开门
                        LLDevice device = new LLDevice(1, deviceKey, sn, 0, openType);
                        // onComplete directly after onNext makes this a single-value stream, so
                        // operators such as first or singleOrError fit it.
                        e.onNext(device);
                        e.onComplete();
                    }

                    @Override
                    public void onOpenFaild(int statusCode, int openType, String sdkDeviceKey, String bluetoothAddress, String desc) {
                        // Calling onError on a disposed emitter would send the error to
                        // RxJavaPlugins' global handler, so the error is only raised while the
                        // subscriber is still attached.
                        if (!e.isDisposed()) {
                            e.onError(new LLException(statusCode, openType, desc));
                        }
                    }
                });
            }
        });

    }


    /**
     * The same callback object is what stopAdv hands to the handler, so callers keep one instance
     * for starting and for stopping.
     */
    public static void startAdv(Context context, List<OwnerDevice> ownersList, LLingAdvCallback lLingAdvCallback) {
        LLingOpenDoorConfig config = createConfig(ownersList, 0);
        LLingOpenDoorHandler.getSingle(context).startAdvertising(config, lLingAdvCallback);
    }

    public static void stopAdv(Context context, LLingAdvCallback lLingAdvCallback) {
        LLingOpenDoorHandler.getSingle(context).stopAdvertising(lLingAdvCallback);
    }


    /**
     * This variant builds the config from a single SDK key in an array rather than an owner map,
     * and it emits the same success and failure events.
     */
    public static Observable<LLDevice> doOpenDoor(final Context context, final String key, final int openDoorAmount) {
        return Observable.create(new ObservableOnSubscribe<LLDevice>() {
            @Override
            public void subscribe(final ObservableEmitter<LLDevice> e) throws Exception {
                LLingOpenDoorConfig config = new LLingOpenDoorConfig(openDoorAmount, new String[]{key});
                LLingOpenDoorHandler.getSingle(context).doOpenDoor(config, new LLingOpenDoorStateListener() {
                    @Override
                    public void onOpenSuccess(String deviceKey, String sn, int openType) {
                        LLDevice device = new LLDevice(1, deviceKey, sn, 0, openType);
                        e.onNext(device);
                        e.onComplete();
                    }

                    @Override
                    public void onOpenFaild(int statusCode, int openType, String sdkDeviceKey, String bluetoothAddress, String desc) {
                        // As in the owner-based open, a failure after a success or disposal is dropped.
                        if (!e.isDisposed()) {
                            e.onError(new LLException(statusCode, openType, desc));
                        }
                    }
                });
            }
        });
    }


    /**
     * Turns the repository's callback into a one-shot stream. Every load failure is reported with
     * the DB_EMPTY code, whatever loadingStatus holds.
     */
    public static Observable<List<OwnerDevice>> getLocalOwners(final Context context) {
        return Observable.create(new ObservableOnSubscribe<List<OwnerDevice>>() {
            @Override
            public void subscribe(final ObservableEmitter<List<OwnerDevice>> e) throws Exception {
                OwnersRepository.getINSTANCE(context).getOwnersLocal(new OwnersDataSource.LoadLocalOwnersCallback() {
                    @Override
                    public void onLocalOwnersLoaded(List<OwnerDevice> ownersList) {
                        e.onNext(ownersList);
                        e.onComplete();
                    }

                    @Override
                    public void onLocalOwnersLoadFailed(int loadingStatus) {
                        //当前数据库为空
                        e.onError(new LLException(Constants.DB_EMPTY, "Database is empty"));
                    }
                });
            }
        });
    }

    /**
     * For each map the repository emits, this builds a map from the same keys to QR strings. It
     * always uses the plain door builder, even for guard or elevator owners. Empty results are
     * stored rather than raised as errors, unlike createQR(context, regcode). concatMap handles
     * one upstream map at a time and keeps their order.
     */
    public static Observable<Map<String, String>> createQRList(final Context context) {
        return OwnersRepository.getINSTANCE(context).getAllOwnersByRegcode()
                .concatMap(new Function<Map<String, List<OwnerDevice>>, Observable<Map<String, String>>>() {
                    @Override
                    public Observable<Map<String, String>> apply(final Map<String, List<OwnerDevice>> stringListMap) throws Exception {
                        return Observable.create(new ObservableOnSubscribe<Map<String, String>>() {
                            @Override
                            public void subscribe(ObservableEmitter<Map<String, String>> e) throws Exception {
                                // The keys are copied from a HashMap, so iteration order, and the
                                // order of the builder calls, is unspecified.
                                List<String> strings = new ArrayList<String>(stringListMap.keySet());
                                Map<String, String> map = new HashMap<>();
                                for (String key : strings) {
                                    String result = createQR(context, stringListMap.get(key));
                                    map.put(key, result);
                                }
                                e.onNext(map);
                                e.onComplete();
                            }
                        });
                    }
                });
    }

    /**
     * Each owner list from the repository becomes one QR string. TextUtils.isEmpty is true for
     * both null and "", and either case ends the stream with an LLException of code 0.
     */
    public static Observable<String> createQR(final Context context, String regcode) {
        return OwnersRepository.getINSTANCE(context).getOwnersByRegcode(regcode)
                .concatMap(new Function<List<OwnerDevice>, Observable<String>>() {
                    @Override
                    public Observable<String> apply(final List<OwnerDevice> ownersList) throws Exception {
                        return Observable.create(new ObservableOnSubscribe<String>() {
                            @Override
                            public void subscribe(ObservableEmitter<String> e) throws Exception {
                                String qrsString = createQR(context, ownersList);
                                if (!TextUtils.isEmpty(qrsString)) {
                                    e.onNext(qrsString);
                                    e.onComplete();
                                } else {
                                    e.onError(new LLException(0, "QR ERROR"));
                                }
                            }
                        });
                    }
                });
    }

    /**
     * Same flow as createQR by regcode, but it uses the elevator builder, so a malformed
     * manualFloor surfaces here as an error.
     */
    public static Observable<String> createEQR(final Context context, String regcode) {
        return OwnersRepository.getINSTANCE(context).getOwnersByRegcode(regcode)
                .concatMap(new Function<List<OwnerDevice>, Observable<String>>() {
                    @Override
                    public Observable<String> apply(final List<OwnerDevice> ownersList) throws Exception {
                        return Observable.create(new ObservableOnSubscribe<String>() {
                            @Override
                            public void subscribe(ObservableEmitter<String> e) throws Exception {
                                String qrsString = createEQR(context, ownersList);
                                if (!TextUtils.isEmpty(qrsString)) {
                                    e.onNext(qrsString);
                                    e.onComplete();
                                } else {
                                    e.onError(new LLException(0, "QR ERROR"));
                                }
                            }
                        });
                    }
                });
    }

    public static Observable<String> createAutoQr(final Context context, final List<OwnerDevice> deviceList) {
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                // The first device decides the QR type for the whole list. An empty list throws
                // here, and Observable.create turns that exception into onError.
                OwnerDevice ownerDevice = deviceList.get(0);
                int liftAuthority = ownerDevice.getLiftAuthority();

                String qrsString;

                // 判断是否是门卫二维码
                L.i("二维码类型:" + ownerDevice.getIdentification());
                // The branches are checked in order. Identification 5 with lift authority 1 gives
                // a guard QR. Identification -1, lift authority 1 and id "0" gives V2, because the
                // elevator branch requires an id other than "0". Identification -1, lift authority
                // 0 and a non-"0" id gives the door QR.
                if (ownerDevice.getIdentification() != -1) {
                    // 门卫
                    qrsString = createMQR(context, deviceList);
                } else if (liftAuthority == 1 && !"0".equals(ownerDevice.getLingLingId())) {
                    // 梯控设备
                    qrsString = createEQR(context, deviceList);
                } else if ("0".equals(ownerDevice.getLingLingId())) {
                    //V2设备
                    qrsString = createV2QR(context, deviceList);
                } else {
                    // 门禁
                    qrsString = createQR(context, deviceList);
                }

                if (!TextUtils.isEmpty(qrsString)) {
                    e.onNext(qrsString);
                    e.onComplete();
                } else {
                    // The failure uses the message-only LLException constructor, so it carries no
                    // status code.
                    e.onError(new LLException("密钥生成失败"));
                }

            }
        });
    }

    /**
     * 生成V2版二维码字符串
     */
    public static String createV2QR(Context context, List<OwnerDevice> ownersList) {
        // loadConfig runs at the start of every builder, so each one can be called on its own.
        QRUtils.loadConfig(context);
        List<String> keys = new ArrayList<>();
        for (OwnerDevice device : ownersList) {
            keys.add(device.getSdkKey());
        }
        L.i("生成V2二维码keys:" + keys);

        String llid = ownersList.get(0).getLingLingId();
        // Ids shorter than 10 characters are replaced by the fixed ten-character value.
        // createAutoQr reaches this builder only when the id equals "0", and that id has length 1,
        // so it is always replaced.
        if (llid.length() < 10) {
            llid = "00011b63a0";
        }

        // The keys come from every owner, but the id and the refresh interval come from the first
        // owner only. This builder goes through the SDK handler rather than QRUtils.
        String result = LLingOpenDoorHandler.getSingle(context).createDoorControlQR(llid, keys, ownersList.get(0).getQrRefreshInterval(), 1, 0, "12341234");

        L.i("生成V2二维码:" + result);
        return result;
    }


    /**
     * 创建二维码字符串
     */
    public static String createMQR(Context context, List<OwnerDevice> ownersList) {
        QRUtils.loadConfig(context);
        OwnerDevice ownerDevice = ownersList.get(0);
        List<String> keys = new ArrayList<>();
        for (OwnerDevice device : ownersList) {
            keys.add(device.getSdkKey());
        }

        // 有效时长以秒传入，开门方式列表为空
        List<Integer> openType = new ArrayList<>();
        // Following the note above, the stored interval is multiplied by 60 to give seconds, so a
        // value of 5 is passed as 300. Unlike the other builders, the id is passed without the
        // length fallback.
        String result = QRUtils.createMfDoorControlQR(context,
                new QrConfig(ownerDevice.getLingLingId(),
                        ownerDevice.getIdentification(), 1, ownerDevice.getQrRefreshInterval() * 60, openType, 2, 1, keys));
        L.i("MF设备二维码:" + result);
        return result;
    }

    /**
     * 创建二维码字符串
     */
    public static String createQR(Context context, List<OwnerDevice> ownersList) {
        QRUtils.loadConfig(context);
        List<String> keys = new ArrayList<>();
        for (OwnerDevice device : ownersList) {
            keys.add(device.getSdkKey());
        }
        L.i("生成业主二维码keys:" + keys);

        String llid = ownersList.get(0).getLingLingId();
        // Same length rule as the V2 builder: a nine-character id becomes the fixed value, and an
        // id of ten or more characters passes unchanged.
        if (llid.length() < 10) {
            llid = "00011b63a0";
        }

        L.i("入参:" + llid + "---" + keys + "---" + ownersList.get(0).getQrRefreshInterval() + "---1---0---12341234");
        String result = QRUtils.createDoorControlQR(context, llid, keys, ownersList.get(0).getQrRefreshInterval(), 1, 0, "12341234");

        L.i("生成业主二维码:" + result);
        return result;
    }

    /**
     * The floor list comes from the first owner's comma-separated manualFloor, so "3,5,7" gives
     * [3,5,7]. A space, an empty entry or an empty string (which splits to [""]) makes parseInt
     * throw NumberFormatException, and a null value throws NullPointerException. Inside the
     * Observables these become onError.
     */
    public static String createEQR(Context context, List<OwnerDevice> ownersList) {
        QRUtils.loadConfig(context);
        List<String> keys = new ArrayList<>();
        List<Integer> storAuth = new ArrayList<>();
        String manualFloor = ownersList.get(0).getManualFloor();
        String[] split = manualFloor.split(",");
        for (String s : split) {
            storAuth.add(Integer.parseInt(s));
        }
        for (OwnerDevice device : ownersList) {
            keys.add(device.getSdkKey());
        }

        String llid = ownersList.get(0).getLingLingId();
        if (llid.length() < 10) {
            llid = "00011b63a0";
        }
        L.i("入参:llid:" + llid + "---" + "key:" + keys.size()
                + "---storAuth:" + storAuth + "---validDuration:" + ownersList.get(0).getQrRefreshInterval()
                + "---count:" + 3 + "---authfloor:" + ownersList.get(0).getAuthFloor()
                + "---level:" + 1 + "---ekey:" + "12341234"
                + "---basefloor:" + ownersList.get(0).getBaseFloor());

        // The count 3 and level 1 match the literals in the log line. The floor authority and the
        // base floor are read from the first owner only.
        String result = QRUtils.createElevatorControlQR(context, llid, keys, storAuth,
                ownersList.get(0).getQrRefreshInterval(), 3, ownersList.get(0).getAuthFloor(), 1, "12341234",
                ownersList.get(0).getBaseFloor());

        L.i("生成梯控二维码:" + result);
        return result;
    }


    /**
     * Loads the local owners first and then scans with them. If the database load fails, its
     * DB_EMPTY error reaches the subscriber and no scan is started.
     */
    public static Observable<LLDevice> scanDevice(final Context context, final int scanTime) {
        return getLocalOwners(context).concatMap(new Function<List<OwnerDevice>, Observable<LLDevice>>() {
            @Override
            public Observable<LLDevice> apply(List<OwnerDevice> list) throws Exception {
                return scanDevice(context, scanTime, list);
            }
        });
    }
}
