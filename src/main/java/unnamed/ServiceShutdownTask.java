/*
 * Runs one step of stopping a location foreground service, with the constructor's integer action
 * picking the step. Steps cover the battery-triggered stop, detaching from the state controller,
 * the receivers, the monitors, the periodic and tracking work and the sync and pending jobs,
 * resource release and final shutdown. Each step except action 6 returns UnitValue.INSTANCE.
 * Action 6 returns the tracking interval in milliseconds instead.
 */
package unnamed;

import com.Colota.service.LocationForegroundService;

public final class ServiceShutdownTask implements ServiceTask {
    public final int action;
    public final LocationForegroundService service;

    public ServiceShutdownTask(LocationForegroundService service, int action) {
        this.action = action;
        this.service = service;
    }

    @Override
    public final Object invoke() {
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.action) {
            case 0:
                AppLog.warn("LocationService", "Battery critical and unplugged - stopping (battery monitor)");
                // Battery shutdown stops tracking with StopReason.BATTERY and passes 4 as the last
                // argument.
                LocationForegroundService.stopTracking(this.service, StopReason.BATTERY, 4);
                return unit;
            case 1:
                // The flag is cleared before unregistering, so running this step again does
                // nothing.
                if (this.service.registeredWithStateController) {
                    this.service.registeredWithStateController = false;
                    ServiceStateController.INSTANCE.unregister(this.service);
                }
                return unit;
            case 2:
                try {
                    this.service.unregisterReceiver(this.service.receiver);
                } catch (IllegalArgumentException ignored) {
                    // receiver was not registered
                }
                return unit;
            case 3:
                BatteryMonitor batteryMonitor = this.service.batteryMonitor;
                // Same guard as action 1: the registered flag is reset first, so a repeated stop
                // skips the unregister call.
                if (batteryMonitor.registered) {
                    batteryMonitor.registered = false;
                    try {
                        batteryMonitor.context.unregisterReceiver(batteryMonitor.receiver);
                    } catch (IllegalArgumentException ex) {
                        LogFormatter.logMessage("Battery monitor already unregistered: ", ex.getMessage(), "BatteryMonitor");
                    }
                }
                return unit;
            case 4:
                ConditionMonitor conditionMonitor = this.service.conditionMonitor;
                conditionMonitor.stop();
                return unit;
            case 5:
                this.service.stopUpdates();
                return unit;
            case 6:
                // Interval in milliseconds; one minute when no config is loaded
                LocationConfig locationConfig = this.service.config;
                long intervalMillis = 60000L;
                if (locationConfig != null) {
                    int minutes = locationConfig.intervalMinutes;
                    // Negative minutes are clamped to zero, so 5 minutes gives 300000 and -3 gives
                    // 0.
                    intervalMillis = 60000L * (minutes >= 0 ? minutes : 0);
                }
                return intervalMillis;
            case 7:
                PeriodicTask periodicTask = this.service.periodicTask;
                if (periodicTask != null) {
                    periodicTask.stop();
                }
                return unit;
            case 8:
                CancellableJob cancellableJob = this.service.trackingJob;
                if (cancellableJob != null) {
                    cancellableJob.cancel(null);
                }
                // The reference is cleared even when no job existed, so a later start sees no
                // leftover job.
                this.service.trackingJob = null;
                return unit;
            case 9:
                SyncManager syncManager = this.service.syncManager;
                CancellableJob syncJob = syncManager.syncJob;
                if (syncJob != null) {
                    syncJob.cancel(null);
                }
                // Cleared after cancel so the sync manager no longer holds the stopped job.
                syncManager.syncJob = null;
                AppLog.debug("SyncManager", "Periodic sync stopped");
                return unit;
            case 10:
                NetworkMonitor networkMonitor = this.service.networkMonitor;
                // The listener is dropped first, so callbacks arriving during teardown have no
                // listener to reach.
                networkMonitor.listener = null;
                try {
                    networkMonitor.connectivityManager.unregisterNetworkCallback(networkMonitor.primaryCallback);
                } catch (Exception ignored) {
                    // callback was not registered
                }
                // Each callback is unregistered in its own try, so a failure on the primary
                // callback still lets the secondary one be removed.
                try {
                    networkMonitor.connectivityManager.unregisterNetworkCallback(networkMonitor.secondaryCallback);
                } catch (Exception ignored) {
                    // callback was not registered
                }
                return unit;
            case 11:
                CancellableJob pendingJob = this.service.pendingJob;
                if (pendingJob != null) {
                    pendingJob.cancel(null);
                }
                this.service.pendingJob = null;
                // The pending request is dropped along with its job.
                this.service.pendingRequest = null;
                return unit;
            case 12:
                this.service.releaseResources();
                return unit;
            default:
                // Every action value not matched above, including negative ones, ends up here.
                this.service.finishShutdown();
                return unit;
        }
    }
}
