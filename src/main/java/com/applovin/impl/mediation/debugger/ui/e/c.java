/*
 * Shows consent details as a sectioned list. initialize stores the SDK and consent data and builds
 * an anonymous adapter. onCreate later applies the layout, the title and that adapter to the list
 * view. The adapter works by section index: index 0, which is VENDOR's ordinal, yields the vendor
 * rows, and any other index i yields the two rows for purpose i. Row helpers turn consent values
 * into right-detail rows, and a detail turns red when its value is not acceptable.
 */
package com.applovin.impl.mediation.debugger.ui.e;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.widget.ListView;

import com.applovin.impl.mediation.debugger.ui.a;
import com.applovin.impl.mediation.debugger.ui.d.d;
import com.applovin.impl.mediation.debugger.ui.d.e;
import com.applovin.impl.sdk.o;
import com.applovin.impl.sdk.utils.StringUtils;
import com.applovin.sdk.R;

import java.util.ArrayList;
import java.util.List;

public class c
  extends a
{
  private d listAdapter;
  private com.applovin.impl.b.b.c consentInfo;
  private o sdk;
  
  public void initialize(com.applovin.impl.b.b.c consentInfo, o sdk)
  {
    // Must run before onCreate, which reads consentInfo and listAdapter and would fail on null.
    this.sdk = sdk;
    this.consentInfo = consentInfo;
    listAdapter = new d(this)
    {
      @Override
      protected int a(int i)
      {
        // Section 0 matches VENDOR's ordinal, so every other index, such as 2, falls through to
        // PURPOSE's row count of 2.
        if (i == c.a.VENDOR.ordinal()) {
          return c.a.VENDOR.c;
        }
        return c.a.PURPOSE.c;
      }
      
      @Override
      protected com.applovin.impl.mediation.debugger.ui.d.c b(int i)
      {
        if (i == c.a.VENDOR.ordinal()) {
          return new e("VENDOR INFO");
        }
        StringBuilder title = new StringBuilder();
        title.append("PURPOSE ");
        // The raw section index is used as the purpose number, so section 1 is titled "PURPOSE 1".
        title.append(i);
        return new e(title.toString());
      }
      
      @Override
      protected List<com.applovin.impl.mediation.debugger.ui.d.c> c(int i)
      {
        if (i == c.a.VENDOR.ordinal()) {
          return c.this.a();
        }
        // The section index i is passed unchanged as the purpose index to the consent queries.
        return c.this.a(i);
      }
      
      // One vendor section followed by one section per purpose
      @Override
      protected int e()
      {
        return com.applovin.impl.b.b.b.b.values().length + 1;
      }
    };
    listAdapter.notifyDataSetChanged();
  }
  
  @Override
  protected o getSdk()
  {
    return sdk;
  }
  
  @Override
  protected void onCreate(Bundle bundle)
  {
    super.onCreate(bundle);
    setContentView(R.layout.mediation_debugger_list_view);
    setTitle(consentInfo.c());
    ((ListView)findViewById(R.id.listView)).setAdapter(listAdapter);
  }
  
  private com.applovin.impl.mediation.debugger.ui.d.c a(com.applovin.impl.b.b.b.e requirement, com.applovin.impl.b.b.b.a adServiceType)
  {
    com.applovin.impl.mediation.debugger.ui.d.c.a row = com.applovin.impl.mediation.debugger.ui.d.c.a(com.applovin.impl.mediation.debugger.ui.d.c.b.RIGHT_DETAIL);
    // UNDECLARED gets plain text; every other requirement gets blue spans.
    if (requirement == com.applovin.impl.b.b.b.e.UNDECLARED)
    {
      row.a(requirement + ".");
    }
    else
    {
      // For example, this builds "<requirement> required for <ad service type>." with both values
      // in blue.
      SpannableStringBuilder builder = new SpannableStringBuilder(StringUtils.createListItemDetailSpannedString(requirement.toString(), Color.BLUE));
      builder.append(" required for ");
      builder.append(StringUtils.createListItemDetailSpannedString(adServiceType.toString(), Color.BLUE));
      builder.append(".");
      row.a(new SpannedString(builder));
    }
    return row.a();
  }
  
  // Detail text is black when valid, red otherwise
  private com.applovin.impl.mediation.debugger.ui.d.c a(String title, String detail, boolean valid)
  {
    return com.applovin.impl.mediation.debugger.ui.d.c.a(com.applovin.impl.mediation.debugger.ui.d.c.b.RIGHT_DETAIL).a(title).b(detail).b(valid ? Color.BLACK : Color.RED).a();
  }
  
  private List<com.applovin.impl.mediation.debugger.ui.d.c> a(int i)
  {
    // The capacity comes from PURPOSE's row count of 2, which matches the two rows added below.
    ArrayList<com.applovin.impl.mediation.debugger.ui.d.c> list = new ArrayList<>(a.PURPOSE.c);
    list.add(a(consentInfo.b(i), consentInfo.a(i)));
    list.add(a("User Selection", consentInfo.c(i).toString(), consentInfo.d(i)));
    return list;
  }
  
  private List<com.applovin.impl.mediation.debugger.ui.d.c> a()
  {
    // The capacity comes from VENDOR's row count of 3, which matches the three rows added below.
    ArrayList<com.applovin.impl.mediation.debugger.ui.d.c> list = new ArrayList<>(a.VENDOR.c);
    boolean approved = consentInfo.d();
    list.add(a("Approved by User for Consent", String.valueOf(approved), approved));
    approved = consentInfo.e();
    list.add(a("Approved by User for Legitimate Interest", String.valueOf(approved), approved));
    com.applovin.impl.b.b.b.a adServiceType = consentInfo.a();
    approved = true;
    // Only PERSONALIZED and NON_PERSONALIZED count as expected, so any other ad service type is
    // shown in red.
    if ((adServiceType != com.applovin.impl.b.b.b.a.PERSONALIZED) && (adServiceType != com.applovin.impl.b.b.b.a.NON_PERSONALIZED)) {
      approved = false;
    }
    list.add(a("Expected Ad Service Type", adServiceType.toString(), approved));
    return list;
  }
  
  private enum a
  {
    /**
     * Declaration order matters because VENDOR's ordinal 0 is compared with section 0 in the
     * adapter, and each count must equal the number of rows its list method adds.
     */
    VENDOR(3),
    PURPOSE(2);
    
    // Number of rows in the section
    private final int c;
    
    a(int count)
    {
      c = count;
    }
  }
}
