/*
 * Builds the HTML page for embedded card entry as one string. It picks Arabic or English, and the
 * matching text direction, from the device locale. It derives the card and input heights from the
 * config and reads the script base URL. It then fills a template with the config's colors, sizes,
 * hints and labels. The page loads session.js, initialises cybeFen and passes session ids,
 * failures and card BIN changes to an object named Android, whose methods match
 * JavascriptInterface.
 */
package com.cybefen.sdk.views.embeddedpayment

import android.content.Context
import com.cybefen.sdk.R
import com.cybefen.sdk.entity.PaymentCardViewConfig
import com.cybefen.sdk.network.ConfigManager
import java.util.Locale

internal class HtmlPage(val context: Context) {

    private var environment: String = ""
    /**
     * calculateHeights and setEnvironment rewrite these fields on every generateHTML call.
     * newCardHeight becomes style.cardHeight, and the Double fieldHeight becomes inputHeight with
     * a px suffix, e.g. 40.0px.
     */
    private var newCardHeight = 0
    private var fieldHeight = 0.0

    fun generateHTML(config: PaymentCardViewConfig): String {

        // Only an Arabic default locale yields "ar"; any other language, such as French, falls
        // back to "en".
        val lang = if (Locale.getDefault().language == Locale("ar").language) "ar" else "en"
        val direction = if (lang == "ar") "rtl" else "ltr"

        // Both calls must come before the template is built, since it reads the fields they set;
        // otherwise it would use the previous call's values or the initial defaults.
        calculateHeights(config)
        setEnvironment()

        // Each hint and label uses the config value when it is non-null and the string resource
        // otherwise. submit() sends response.sessionId to callExecutePayment on success and the
        // error to returnPaymentFailed on failure. fill() passes number, month and year to
        // cybeFen.fill. The page never calls either function itself.
        return """
          <!DOCTYPE html>
          <html lang="$lang">
          
          <head>
              <meta charset="UTF-8">
              <meta http-equiv="X-UA-Compatible" content="IE=edge">
              <meta name="viewport" content="width=device-width, initial-scale=1.0">
              <title>Payment Page</title>
              <style></style>
          </head>
          
          <body>
              <script src="$environment/cardview/v2/session.js"></script>
              <div id="card-element"></div>
            
          
          <script type="text/javascript">
              function callExecutePayment(sessionId) {
                Android.callExecutePayment(sessionId);
              }
              function returnPaymentFailed(error) {
                Android.returnPaymentFailed(error);
              }
              function onCardBinChanged(bin) {
                Android.onCardBinChanged(bin);
              }   
          </script>
              <script>
                  var config = {
                      countryCode: "${config.countryCode}",
                      sessionId: "${config.sessionId}",
                      cardViewId: "card-element",
                      onCardBinChanged: handleBinChanges,
                      style: {
                          direction: "$direction",
                          cardHeight: $newCardHeight,
                          input: {
                              color: "#${config.inputColor}",
                              fontSize: "${config.fontSize}px",
                              fontFamily: "sans-serif",
                              inputHeight: "${fieldHeight}px",
                              inputMargin: "10px",
                              borderColor: "#${config.borderColor}",
                              borderWidth: "${config.borderWidth}px",
                              borderRadius: "${config.borderRadius}px",
                              boxShadow: "0px",
                              placeHolder: {
                                  holderName: "${config.cardHolderNameHint ?: context.getString(R.string.card_holder_name_hint)}",
                                  cardNumber: "${config.cardNumberHint ?: context.getString(R.string.card_number_hint)}",
                                  expiryDate: "${config.expiryDateHint ?: context.getString(R.string.expiry_date_hint)}",
                                  securityCode: "${config.cvvHint ?: context.getString(R.string.cvv_hint)}",
                              }
                          },
                          label: {
                              display: ${config.showLabels},
                              color: "#${config.labelColor}",
                              fontSize: "${config.fontSize}px",
                              fontFamily: "sans-serif",
                              text: {
                                  holderName: "${config.cardHolderNameLabel ?: context.getString(R.string.card_holder_name_label)}",
                                  cardNumber: "${config.cardNumberLabel ?: context.getString(R.string.card_number_label)}",
                                  expiryDate: "${config.expiryDateLabel ?: context.getString(R.string.expiry_date_label)}",
                                  securityCode: "${config.cvvLabel ?: context.getString(R.string.cvv_label)}",
                              },
                          },
                          error: {
                              borderColor: "#${config.errorColor}",
                              borderRadius: "${config.borderRadius}px",
                              boxShadow: "0px",
                          },
                      },
                  };
                  this.cybeFen.init(config);
    
                  function submit() {
                      this.cybeFen.submit() // this.cybeFen.submit(currency)
                          .then(function(response) {
                              var cardBrand = response.cardBrand;
                              callExecutePayment(response.sessionId);
                          })
                          .catch(function(error) {
                              returnPaymentFailed(error);
                          });
                         
                  };
                  
                  function fill(cardNumber, month, year) {
                    this.cybeFen.fill({number: cardNumber, month: month, year: year});
                  };
                  
                  function handleBinChanges(bin) {
                    onCardBinChanged(bin);
                  };
              </script>
          
          </body>
          
          </html>
            """
    }

    private fun setEnvironment() {
        environment = ConfigManager.getEmbeddedPaymentBaseURL()
    }

    /**
     * With labels shown, the card keeps its configured height and 160 is subtracted before
     * dividing by 2.5, so cardHeight 260 gives fieldHeight 40.0. Without labels, 92 is subtracted
     * twice: 260 gives newCardHeight 168 and fieldHeight (168 - 92) / 2.5 = 30.4.
     */
    private fun calculateHeights(config: PaymentCardViewConfig) {
        newCardHeight = config.cardHeight

        val labelCardHeight = 160
        // 32 * 2.9 is 92.8, which toInt() truncates to 92.
        val lessLabelCardHeight = (32 * 2.9).toInt()

        val toRemoveWithNoLabels = if (config.showLabels) labelCardHeight else lessLabelCardHeight

        if (!config.showLabels)
            newCardHeight -= toRemoveWithNoLabels

        // No lower bound is applied, so fieldHeight goes negative when cardHeight is below 160
        // with labels or below 184 without them.
        fieldHeight = (newCardHeight - toRemoveWithNoLabels) / 2.5
    }
}
