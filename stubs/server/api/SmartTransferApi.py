"""A stand-in for the bank's server, written for this project from the app's SmartTransferApi (wepod/data/api/network): its routes.

What the smart transfer's input is (mobile 1, card 2, deposit 3, IBAN 4), which transfer types fit
it (wepod 1, card to card 2, Paya 3, Pol 4, deposit to deposit 5, Satna 6), frequent destinations
and the IBAN of a deposit or card.
"""
import re

from core import ApiError, default_account, full_name, iban, new_id, owner_of, route, user_by_name, user_data

SATNA_MIN = 150_000_000


def input_type(value):
    value = (value or "").replace(" ", "").replace("-", "")
    if re.fullmatch(r"09\d{9}", value):
        return 1
    if re.fullmatch(r"\d{16}", value):
        return 2
    if re.fullmatch(r"(IR|ir)?\d{24}", value):
        return 4
    if re.fullmatch(r"[\d.]{6,30}", value):
        return 3
    return 0


def _linked(req, value, kind):
    user = user_by_name(value) if kind == 1 else owner_of(iban(value) if kind == 4 else value)[0]
    if not user:
        return None, None
    p = user["profile"]
    contact = next((c for c in user_data(req).get("contacts", []) if c.get("mobileNumber") == p["mobileNumber"]), None)
    return contact, {"cellPhoneNumber": p["mobileNumber"], "id": p.get("id"), "image": p.get("profileImage"),
                     "name": full_name(user), "firstName": p.get("firstName"), "lastName": p.get("lastName"),
                     "nationalCode": None, "nickname": None, "username": p.get("username"),
                     "contactId": contact["id"] if contact else None}


def _detect(req, value, given=None):
    kind = input_type(value)
    if not kind or (given and given != kind):
        raise ApiError(400, "invalid_input", "This is no mobile number, card, deposit or IBAN.", "Invalid input")
    contact, linked = _linked(req, value, kind)
    return {"inputType": kind, "contactId": contact["id"] if contact else None,
            "fullNames": linked["name"] if linked else None, "linkedUser": linked}


@route("GET", "api/SmartTransfer/detectInputType")
def detect(req):
    return _detect(req, req.q("Input"), req.q("InputType", None, int) or None)


@route("GET", "api/SmartTransfer/customerDepositDetectInputType")
def customer_detect(req):
    return _detect(req, req.q("input"))


def _types(kinds, amount, source_balance):
    titles = {1: "To a user", 2: "Card to card", 3: "Paya", 4: "Pol", 5: "Deposit to deposit", 6: "Satna"}
    out = []
    for kind in kinds:
        active = 0 < amount <= source_balance and (kind != 6 or amount >= SATNA_MIN)
        out.append({"transferType": kind, "transferTypeTitle": titles[kind], "isActive": active,
                    "wage": 0.0 if kind in (1, 5) else float(min(amount // 10000, 25000)),
                    "description": None if active else "Not available for this amount.",
                    "payaPurposeReadyToUse": kind == 3, "polTransactionId": str(new_id()) if kind == 4 else None,
                    "ibanPaymentIdInquiry": False, "inputTypeCode": None, "switchable": kind in (3, 4, 6),
                    "transactionId": str(new_id())})
    return out


@route("GET", "api/v2/SmartTransfer/transferTypesList")
def transfer_types(req):
    value, amount = req.q("Input"), req.q("Amount", 0, int)
    kind = req.q("InputType", None, int) or input_type(value)
    source = default_account(user_data(req), req.q("SourceAccountTypeCode", None, int))
    by_input = {1: [1], 2: [2], 3: [5] if owner_of(value)[1] else [3, 6], 4: [5, 3, 4, 6] if owner_of(iban(value))[1] else [3, 4, 6]}
    if kind not in by_input:
        raise ApiError(400, "invalid_input", "This is no mobile number, card, deposit or IBAN.", "Invalid input")
    return [dict(t, inputTypeCode=kind) for t in _types(by_input[kind], amount, source["availableAmount"])]


@route("GET", "api/SmartTransfer/CustomerDepositTransferTypeList")
def customer_deposit_types(req):
    from core import account_of
    source = account_of(user_data(req), req.q("depositNumber"))
    kind = input_type(req.q("Input"))
    kinds = {3: [5], 4: [3, 4, 6]}.get(kind)
    if not kinds:
        raise ApiError(400, "invalid_input", "A deposit transfer goes to a deposit or an IBAN.", "Invalid input")
    return [dict(t, inputTypeCode=kind) for t in _types(kinds, req.q("Amount", 0, int), source["availableAmount"])]


@route("GET", "api/SmartTransfer/frequentTransactions")
def frequent(req):
    user = user_data(req)
    counts = {}
    for t in user.get("walletTransfers", []):
        key = (t.get("destMobile") or t.get("destIban") or t.get("toolId"), 1 if t.get("destMobile") else 4)
        counts[key] = counts.get(key, 0) + 1
    for t in user.get("cardTransfers", []):
        counts[(t["destinationPan"], 2)] = counts.get((t["destinationPan"], 2), 0) + 1
    wanted = req.q("FrequentType", None, int)
    rows = []
    for (value, kind), _ in sorted(counts.items(), key=lambda kv: -kv[1]):
        if wanted and wanted != kind:
            continue
        contact, linked = _linked(req, value, kind)
        rows.append({"contactId": contact["id"] if contact else None, "value": value, "inputType": kind,
                     "fullNames": linked["name"] if linked else None, "linkedUser": linked})
    return rows[:req.q("TopCount", 10, int)]


def _to_sheba(number):
    dest_user, account = owner_of(number)
    if not account:
        raise ApiError(404, "not_found", "No deposit or card with this number.", "Not found")
    return {"depositOwners": full_name(dest_user), "depositStatus": 1, "depositStatusTitle": account.get("stateTitle"),
            "iban": account.get("iban")}


@route("POST", "api/SmartTransfer/cardToSheba")
def card_to_sheba(req):
    return _to_sheba(req.b("cardNumber", required=True))


@route("POST", "api/SmartTransfer/depositToSheba")
def deposit_to_sheba(req):
    return _to_sheba(req.b("deposit", required=True))
