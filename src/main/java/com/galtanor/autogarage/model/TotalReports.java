/*
 * Carries a summary report as 28 strings: 14 figures and, for each figure, a matching label in a
 * parallel *_name field. The figures fall into three groups. Overall totals cover vehicles,
 * workers, amount, received and due. An oil group holds pending, delivered, canceled and total
 * counts. A general service group holds the same counts plus a complete count. The labels mirror
 * the figures field for field. Either the 28-argument constructor fills everything at once, or the
 * empty constructor is used and values arrive through setters; no arithmetic happens here, so a
 * total is never checked against its parts.
 */
package com.galtanor.autogarage.model;

public class TotalReports {

    /**
     * Overall figures are kept as strings, so a caller that needs sums or comparisons must parse
     * them itself and handle null or non-numeric text.
     */
    private  String total_vehicle;
    private String total_workers;
    private String total_amount;
    private String received_amount;
    private String due_amount;


    /**
     * The oil group has no complete count, unlike the general group below; code that walks both
     * groups side by side must not expect a matching fifth entry here.
     */
    private  String oil_pending_service;
    private String oil_delivered_service;
    private String oil_canceled_service;
    private String oil_total_service;



    /**
     * General service status counts; total_service is stored as given and is not derived from the
     * other four.
     */
    private String pending_service;
    private String delivered_service;
    private String complete_service;
    private String canceled_service;
    private String total_service;



    /**
     * Label for total_vehicle. Each *_name field pairs with the figure of the same stem, and that
     * pairing exists only in the naming and in the constructor order. Adding a figure therefore
     * means adding its label, a parameter in both halves of the constructor, and both sets of
     * accessors.
     */
    private  String total_vehicle_name;
    private String total_workers_name;
    private String total_amount_name;
    private String received_amount_name;
    private String due_amount_name;


    private  String oil_pending_service_name;
    private String oil_delivered_service_name;
    private String oil_canceled_service_name;
    private String oil_total_service_name;



    private String pending_service_name;
    private String delivered_service_name;
    private String complete_service_name;
    private String canceled_service_name;
    private String total_service_name;

    /**
     * All labels come first, in the same order as the figures that follow. For example, the first
     * parameter labels total_vehicle, whose value is the fifteenth parameter. Since every argument
     * is a String, a shift by one in either half still compiles and silently attaches each label
     * to the neighbouring figure.
     */
    public TotalReports(String total_vehicle_name,String total_workers_name,String total_amount_name,String received_amount_name,String due_amount_name,String oil_pending_service_name,String oil_delivered_service_name,String oil_canceled_service_name,
                        String oil_total_service_name,String pending_service_name,String delivered_service_name,String complete_service_name,String canceled_service_name,String total_service_name,
                        String total_vehicle,String total_workers,String total_amount,String received_amount,String due_amount,String oil_pending_service,
                        String oil_delivered_service,String oil_canceled_service,
                        String oil_total_service,String pending_service,String delivered_service,String complete_service,String canceled_service,String total_service) {

        // Figures are assigned first and labels second; the order of these assignments has no
        // effect because each one writes a distinct field.
        this.total_vehicle=total_vehicle;
        this.total_workers=total_workers;
        this.total_amount=total_amount;
        this.received_amount=received_amount;
       this.due_amount=due_amount;
        this.oil_pending_service=oil_pending_service;
        this.oil_delivered_service=oil_delivered_service;
        this.oil_canceled_service=oil_canceled_service;
       this. oil_total_service=oil_total_service;
        this.pending_service=pending_service;
       this. delivered_service=delivered_service;
      this.complete_service=complete_service;
      this.canceled_service=canceled_service;
      this. total_service=total_service;
      this.total_vehicle_name=total_vehicle_name;
        this.total_workers_name=total_workers_name;
        this.total_amount_name=total_amount_name;
        this.received_amount_name=received_amount_name;
        this.due_amount_name=due_amount_name;
        this.oil_pending_service_name=oil_pending_service_name;
        this.oil_delivered_service_name=oil_delivered_service_name;
        this.oil_canceled_service_name=oil_canceled_service_name;
        this.oil_total_service_name=oil_total_service_name;
        this.pending_service_name=pending_service_name;
        this.delivered_service_name=delivered_service_name;
        this.complete_service_name=complete_service_name;
        this.canceled_service_name=canceled_service_name;
        this.total_service_name=total_service_name;
    }
    /**
     * The empty form leaves all 28 fields null until setters run, so readers must handle null for
     * any field a caller did not set.
     */
    public TotalReports(){

    }

    /**
     * Figure accessors follow. A setter replaces a value without touching its label, so a label
     * and its figure can drift apart if only one of them is updated.
     */
    public String getTotal_vehicle() {
        return total_vehicle;
    }

    public void setTotal_vehicle(String total_vehicle) {
        this.total_vehicle = total_vehicle;
    }

    public String getTotal_workers() {
        return total_workers;
    }

    public void setTotal_workers(String total_workers) {
        this.total_workers = total_workers;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    public String getReceived_amount() {
        return received_amount;
    }

    public void setReceived_amount(String received_amount) {
        this.received_amount = received_amount;
    }

    /**
     * due_amount is not computed from total_amount minus received_amount here; each of the three
     * holds whatever the caller set.
     */
    public String getDue_amount() {
        return due_amount;
    }

    public void setDue_amount(String due_amount) {
        this.due_amount = due_amount;
    }

    public String getOil_pending_service() {
        return oil_pending_service;
    }

    public void setOil_pending_service(String oil_pending_service) {
        this.oil_pending_service = oil_pending_service;
    }

    public String getOil_delivered_service() {
        return oil_delivered_service;
    }

    public void setOil_delivered_service(String oil_delivered_service) {
        this.oil_delivered_service = oil_delivered_service;
    }

    public String getOil_canceled_service() {
        return oil_canceled_service;
    }

    public void setOil_canceled_service(String oil_canceled_service) {
        this.oil_canceled_service = oil_canceled_service;
    }

    /**
     * oil_total_service is returned as stored; it is not recomputed from the pending, delivered
     * and canceled oil counts.
     */
    public String getOil_total_service() {
        return oil_total_service;
    }

    public void setOil_total_service(String oil_total_service) {
        this.oil_total_service = oil_total_service;
    }

    public String getPending_service() {
        return pending_service;
    }

    public void setPending_service(String pending_service) {
        this.pending_service = pending_service;
    }

    public String getDelivered_service() {
        return delivered_service;
    }

    public void setDelivered_service(String delivered_service) {
        this.delivered_service = delivered_service;
    }

    public String getComplete_service() {
        return complete_service;
    }

    public void setComplete_service(String complete_service) {
        this.complete_service = complete_service;
    }

    public String getCanceled_service() {
        return canceled_service;
    }

    public void setCanceled_service(String canceled_service) {
        this.canceled_service = canceled_service;
    }

    public String getTotal_service() {
        return total_service;
    }

    public void setTotal_service(String total_service) {
        this.total_service = total_service;
    }

    /**
     * Label accessors mirror the figure accessors one to one, in the same group order.
     */
    public String getTotal_vehicle_name() {
        return total_vehicle_name;
    }

    public void setTotal_vehicle_name(String total_vehicle_name) {
        this.total_vehicle_name = total_vehicle_name;
    }

    public String getTotal_workers_name() {
        return total_workers_name;
    }

    public void setTotal_workers_name(String total_workers_name) {
        this.total_workers_name = total_workers_name;
    }

    public String getTotal_amount_name() {
        return total_amount_name;
    }

    public void setTotal_amount_name(String total_amount_name) {
        this.total_amount_name = total_amount_name;
    }

    public String getReceived_amount_name() {
        return received_amount_name;
    }

    public void setReceived_amount_name(String received_amount_name) {
        this.received_amount_name = received_amount_name;
    }

    public String getDue_amount_name() {
        return due_amount_name;
    }

    public void setDue_amount_name(String due_amount_name) {
        this.due_amount_name = due_amount_name;
    }

    public String getOil_pending_service_name() {
        return oil_pending_service_name;
    }

    public void setOil_pending_service_name(String oil_pending_service_name) {
        this.oil_pending_service_name = oil_pending_service_name;
    }

    public String getOil_delivered_service_name() {
        return oil_delivered_service_name;
    }

    public void setOil_delivered_service_name(String oil_delivered_service_name) {
        this.oil_delivered_service_name = oil_delivered_service_name;
    }

    public String getOil_canceled_service_name() {
        return oil_canceled_service_name;
    }

    public void setOil_canceled_service_name(String oil_canceled_service_name) {
        this.oil_canceled_service_name = oil_canceled_service_name;
    }

    public String getOil_total_service_name() {
        return oil_total_service_name;
    }

    public void setOil_total_service_name(String oil_total_service_name) {
        this.oil_total_service_name = oil_total_service_name;
    }

    public String getPending_service_name() {
        return pending_service_name;
    }

    public void setPending_service_name(String pending_service_name) {
        this.pending_service_name = pending_service_name;
    }

    public String getDelivered_service_name() {
        return delivered_service_name;
    }

    public void setDelivered_service_name(String delivered_service_name) {
        this.delivered_service_name = delivered_service_name;
    }

    public String getComplete_service_name() {
        return complete_service_name;
    }

    public void setComplete_service_name(String complete_service_name) {
        this.complete_service_name = complete_service_name;
    }

    public String getCanceled_service_name() {
        return canceled_service_name;
    }

    public void setCanceled_service_name(String canceled_service_name) {
        this.canceled_service_name = canceled_service_name;
    }

    public String getTotal_service_name() {
        return total_service_name;
    }

    public void setTotal_service_name(String total_service_name) {
        this.total_service_name = total_service_name;
    }
}
