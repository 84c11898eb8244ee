/*
 * Drives the server's account and organisation messages end to end through TestServer, reading
 * each response by its key. The database is migrated once for the whole class, so all tests share
 * its rows. Each test that adds an account uses its own username, so the tests can run in any
 * order without disturbing one another. Accounts and organisation data not added here come from
 * the migrated data.
 */
package tpms2010.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.BeforeClass;
import org.junit.Test;

import tpms2010.share.data.road.District;
import tpms2010.share.data.road.Division;
import tpms2010.share.data.road.Part;
import tpms2010.share.data.user.Account;
import tpms2010.share.data.user.AccountCentral;
import tpms2010.share.data.user.AccountDistrict;
import tpms2010.share.message.AccountAddMessage;
import tpms2010.share.message.AccountDeleteMessage;
import tpms2010.share.message.AccountEditMessage;
import tpms2010.share.message.AccountGetMessage;
import tpms2010.share.message.AccountListMessage;
import tpms2010.share.message.DistrictDivisionPartListMessage;
import tpms2010.share.message.ResponseMessage;

public class AccountMessagesTest {

    @BeforeClass
    public static void migrate() throws Exception {
        TestServer.migrate();
    }

    /**
     * Returns null when the server finds no account with that name.
     */
    private static Account get(String username) throws Exception {
        return TestServer.send(new AccountGetMessage(username)).getAccount(AccountGetMessage.ACCOUNT);
    }

    /**
     * Tests read the stored account back through get rather than using this local object.
     */
    private static AccountCentral add(String username) throws Exception {
        AccountCentral account = new AccountCentral();
        account.setUsername(username);
        account.setPassword("pw");
        account.setFirstname("Malee");
        account.setActive(true);
        TestServer.send(new AccountAddMessage(account));
        return account;
    }

    @Test
    public void addStoresTheAccount() throws Exception {
        add("malee");
        Account stored = get("malee");
        assertEquals("Malee", stored.getFirstname());
        // Comparing against a fresh AccountCentral checks that the stored row comes back as the
        // same subclass, without hard-coding the type value.
        assertEquals(new AccountCentral().getType(), stored.getType());
    }

    @Test
    public void editSavesTheChangedFields() throws Exception {
        add("editme");
        Account account = get("editme");
        account.setPassword("changed");
        account.setActive(false);
        TestServer.send(new AccountEditMessage(account));
        Account stored = get("editme");
        assertEquals("changed", stored.getPassword());
        assertEquals(false, stored.isActive());
        // The same id confirms that the edit updated the existing row instead of adding another.
        assertEquals(account.getId(), stored.getId());
    }

    @Test
    public void deleteRemovesTheAccount() throws Exception {
        add("deleteme");
        // The delete is answered with null, and a lookup afterwards finds nothing.
        assertNull(TestServer.send(new AccountDeleteMessage(get("deleteme"))));
        assertNull(get("deleteme"));
    }

    @Test
    public void getAnswersTheAccountWithItsDistrictOrNull() throws Exception {
        // bangkhen comes from the migrated data; the cast fails unless it loads as a district
        // account, and its district and division must arrive filled in.
        AccountDistrict account = (AccountDistrict) get("bangkhen");
        assertEquals("Bang Khen", account.getDistrict().getDistrictName());
        assertEquals("01", account.getDistrict().getDivision().getDivisionCode());
        assertNull(get("nobody"));
    }

    @Test
    public void listAnswersAccountsOfEveryKind() throws Exception {
        List<Account> accounts = TestServer.send(new AccountListMessage()).getListAccount(AccountListMessage.ACCOUNTS);
        Set<String> types = new HashSet<String>();
        for (Account account : accounts) {
            types.add(account.getType());
        }
        // Four distinct type values show that the list holds every subclass, not only the central
        // accounts added by other tests.
        assertEquals(4, types.size());
    }

    @Test
    public void organisationListArrivesWhole() throws Exception {
        ResponseMessage response = TestServer.send(new DistrictDivisionPartListMessage());
        List<Part> parts = response.getListPart(DistrictDivisionPartListMessage.PARTS);
        List<Division> divisions = response.getListDivision(DistrictDivisionPartListMessage.DIVISIONS);
        List<District> districts = response.getListDistrict(DistrictDivisionPartListMessage.DISTRICTS);
        assertEquals(2, parts.size());
        assertEquals(3, divisions.size());
        assertEquals(4, districts.size());
        int districtsOfParts = 0;
        for (Part part : parts) {
            for (Division division : part.getDivisions()) {
                districtsOfParts += division.getDistricts().size();
            }
        }
        // The districts reached through parts and divisions must add up to the four listed, which
        // checks that the tree is linked; writing the parts with Java serialization then fails on
        // anything reachable that is not serializable.
        assertEquals(4, districtsOfParts);
        // the client may send it on again
        new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(parts);
    }
}
