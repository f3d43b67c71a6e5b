package garvidor.companyapp.baladsham.Project.Training.Dialog.Payment;

import garvidor.companyapp.baladsham.BaseModel.Ser_Submit_Payment;
import garvidor.companyapp.baladsham.Project.Training.Model.Ser_applyDiscountCode;

/**
 * Callbacks of PaymentPresenter on the main thread: one group for the discount code and one for the
 * payment (online or from the wallet). A 401 reaches none of them.
 */
public interface PaymentView {
    void showWait_discount();

    void removeWait_discount();

    void Response_discount(Ser_applyDiscountCode body);

    void onServerFailure_discount(Ser_applyDiscountCode body);

    void onFailure_discount(String appErrorMessage);

    void showWait_payment();

    void removeWait_payment();

    void Response_payment(Ser_Submit_Payment body);

    void onServerFailure_payment(Ser_Submit_Payment body);

    void onFailure_payment(String appErrorMessage);
}
