"""A stand-in for the bank's server (core): written for this project from the app's API interfaces.

Holds the routing, the in-memory state (seeded from seed.json), the token check and the error
envelope. Each module in api/ is named after one Retrofit interface of the app and registers that
interface's routes with @route; every reply is computed from the request and the state.
"""
import json
import random
import re
import secrets
import threading
import time
from datetime import datetime, timedelta

ROUTES = []          # (method, regex, template, handler, public, interface)
STATE = {}           # the seed, then whatever the calls change
SESSIONS = {}        # access token -> {"mobile", "keyId", "expires"}
SERVER = {"host": "127.0.0.1", "port": 8080}
_current_interface = [""]
LOCK = threading.RLock()   # one request at a time reads and changes the state


NO_CONTENT = object()   # a handler returns it to answer 204 with no body


class ApiError(Exception):
    """Becomes the error envelope the app reads (ExceptionErrorModel: type, status, title, detail)."""

    def __init__(self, status, type_, detail, title=None, **extra):
        super().__init__(detail)
        self.status, self.type, self.detail, self.title, self.extra = status, type_, detail, title, extra

    def body(self):
        body = {"type": self.type, "status": self.status, "title": self.title, "detail": self.detail}
        body.update(self.extra)
        return body


def route(method, path, public=False):
    """Registers a handler for METHOD path; {name} in the path is a path parameter."""
    def register(handler):
        template = path.lstrip("/")
        for m, _, t, _, _, owner in ROUTES:
            if m == method and t == template:
                raise RuntimeError(f"{method} {template} already served by {owner}")
        pattern = "^/" + re.sub(r"\\\{(\w+)\\\}", r"(?P<\1>[^/]+)", re.escape(template)) + "$"
        ROUTES.append((method, re.compile(pattern), template, handler, public, _current_interface[0]))
        return handler
    return register


def set_interface(name):
    _current_interface[0] = name


def find_route(method, path):
    for m, rx, template, handler, public, owner in ROUTES:
        match = rx.match(path)
        if match and m == method:
            return handler, public, match.groupdict()
    return None


class Request:
    def __init__(self, method, path, query, headers, body):
        self.method, self.path, self.query, self.headers = method, path, query, headers
        self.params = {}
        self.raw = body
        self.body = {}
        self.user = None
        self.mobile = None
        ctype = headers.get("content-type", "")
        if body and "json" in ctype or (body and body[:1] in (b"{", b"[")):
            try:
                self.body = json.loads(body.decode("utf-8"))
            except ValueError:
                raise ApiError(400, "bad_request", "The body is not JSON.")

    def q(self, name, default=None, cast=str):
        """One query parameter (the app's name, case as the interface spells it)."""
        values = self.query.get(name)
        if not values or values[0] == "":
            return default
        try:
            return cast(values[0]) if cast is not bool else values[0].lower() == "true"
        except ValueError:
            raise ApiError(400, "bad_request", f"Query parameter {name} is malformed.")

    def qlist(self, name):
        return self.query.get(name, [])

    def b(self, name, default=None, required=False):
        value = self.body.get(name, default) if isinstance(self.body, dict) else default
        if required and value in (None, ""):
            raise ApiError(400, "bad_request", f"{name} is required.", "Invalid request")
        return value


def load_state(path):
    with open(path, encoding="utf-8") as f:
        STATE.clear()
        STATE.update(json.load(f))
    STATE.setdefault("pending", {})


# --- helpers shared by the interface modules -------------------------------------------------

def now():
    return datetime.now().replace(microsecond=0)


def iso(moment=None):
    return (moment or now()).isoformat()


def new_id():
    STATE["nextId"] = STATE.get("nextId", 1000) + 1
    return STATE["nextId"]


def digits(n):
    return "".join(random.choice("0123456789") for _ in range(n))


def user_data(req):
    """The logged-in user's record in the state."""
    return STATE["users"][req.mobile]


def page(items, offset=None, size=None):
    offset = offset or 0
    return items[offset: offset + size] if size else items[offset:]


def issue_token(mobile, key_id):
    token = secrets.token_hex(24)
    expires_in = STATE.get("tokenLifetimeSeconds", 3600)
    SESSIONS[token] = {"mobile": mobile, "keyId": key_id, "expires": time.time() + expires_in}
    return {"accessToken": token, "idToken": secrets.token_hex(8), "expiresIn": expires_in,
            "tokenType": 2, "keyId": key_id}


def authenticate(req):
    """The raw authorization header, as HeaderInterceptor sends it, must be a live token."""
    token = req.headers.get("authorization", "")
    session = SESSIONS.get(token)
    if not session or session["expires"] < time.time():
        SESSIONS.pop(token, None)
        raise ApiError(401, "unauthorized", "The token is missing, unknown or expired.", "Unauthorized")
    req.mobile = session["mobile"]
    req.user = STATE["users"][session["mobile"]]
    req.token = token


def find(items, key, value, what):
    for item in items:
        if str(item.get(key)) == str(value):
            return item
    raise ApiError(404, "not_found", f"No {what} {value}.", "Not found")


def move_money(user, account, amount, title, counterpart="", kind=-1):
    """Debits (kind -1) or credits (kind 1) an account's balance and records the transaction."""
    amount = int(amount or 0)
    if amount <= 0:
        raise ApiError(400, "invalid_amount", "The amount must be more than zero.", "Invalid amount")
    if kind < 0 and amount > account["availableAmount"]:
        raise ApiError(400, "low_credit", "The amount is more than the balance.", "Insufficient balance")
    account["availableAmount"] += kind * amount
    account["actualAmount"] = account.get("actualAmount", 0) + kind * amount
    record = {"id": new_id(), "transactionId": secrets.token_hex(6), "accountNumber": account["number"],
              "amount": amount, "kind": kind, "title": title, "counterpart": counterpart,
              "balance": account["availableAmount"], "date": iso(), "referenceNumber": digits(12)}
    user.setdefault("transactions", []).insert(0, record)
    return record


def days_ago(n):
    return iso(now() - timedelta(days=n))


def account_of(user, number):
    """One of the user's accounts by number or IBAN."""
    for account in user.get("accounts", []):
        if number in (account["number"], account.get("iban")):
            return account
    raise ApiError(404, "not_found", f"No account {number} of this user.", "Not found")


def owner_of(number):
    """(user, account) of any user's account with this number, IBAN or card number, else (None, None)."""
    for user in STATE["users"].values():
        for account in user.get("accounts", []):
            if number and number in (account["number"], account.get("iban"), account.get("cardNumber")):
                return user, account
    return None, None


def transfer(user, source, amount, destination, title):
    """Moves amount from the user's source account to destination (an account number, IBAN or card
    number); a destination held by a user of this server is credited, others leave the bank."""
    debit = move_money(user, source, amount, title, destination, -1)
    dest_user, dest_account = owner_of(destination)
    if dest_account is not None:
        move_money(dest_user, dest_account, amount, title, source["number"], 1)
    return debit, dest_user, dest_account


def full_name(user):
    p = user["profile"]
    return " ".join(x for x in (p.get("firstName"), p.get("lastName")) if x) or p.get("mobileNumber")


OTP_SECONDS = 120


def otp_send(req, purpose, data):
    """Keeps data under a one-time code for the user, printing the code as the SMS would carry it."""
    code = digits(6)
    STATE["pending"]["op:" + str(data["transactionId"])] = {"mobile": req.mobile, "purpose": purpose, "code": code,
                                                           "data": data, "expires": time.time() + OTP_SECONDS}
    print(f"[sms] one-time code for {req.mobile} ({purpose}): {code}", flush=True)
    import chat_socket   # the bank also sends the code to its chat thread with the user
    chat_socket.bank_message(req.mobile, f"Your one-time code: {code}")
    return OTP_SECONDS


def otp_take(req, purpose, transaction_id, code):
    """The data kept under transaction_id when code is its one-time code; a wrong code is refused."""
    pending = STATE["pending"].get("op:" + str(transaction_id))
    if not pending or pending["mobile"] != req.mobile or pending["purpose"] != purpose:
        raise ApiError(404, "not_found", f"No pending {purpose} {transaction_id}.", "Not found")
    if pending["expires"] < time.time():
        STATE["pending"].pop("op:" + str(transaction_id))
        raise ApiError(400, "otp_expired", "The one-time code has expired.", "Expired code")
    if str(code) != pending["code"]:
        raise ApiError(400, "transfer_incorrect_otp", "The one-time code is not correct.", "Incorrect code")
    return STATE["pending"].pop("op:" + str(transaction_id))["data"]


def otp_remaining(transaction_id):
    pending = STATE["pending"].get("op:" + str(transaction_id))
    return max(0, int(pending["expires"] - time.time())) if pending else 0


def iban(value):
    value = (value or "").replace(" ", "").upper()
    return value if value.startswith("IR") else "IR" + value


def user_by_name(name):
    """A user of this server by username or mobile number."""
    for mobile, user in STATE["users"].items():
        if name and name in (mobile, user["profile"].get("username")):
            return user
    return None


def default_account(user, type_code=None):
    accounts = [a for a in user.get("accounts", []) if type_code is None or a.get("typeCode") == type_code]
    if not accounts:
        raise ApiError(400, "digital_card_not_found", "There is no account of this type.", "No account")
    return next((a for a in accounts if a.get("default")), accounts[0])


def multipart(req):
    """The parts of a multipart/form-data body: name -> (filename, content type, bytes)."""
    from email.parser import BytesParser
    from email.policy import HTTP
    ctype = req.headers.get("content-type", "")
    if not ctype.startswith("multipart/"):
        raise ApiError(400, "bad_request", "A multipart body is expected.", "Invalid request")
    message = BytesParser(policy=HTTP).parsebytes(b"Content-Type: " + ctype.encode() + b"\r\n\r\n" + req.raw)
    return {part.get_param("name", header="content-disposition"):
            (part.get_filename(), part.get_content_type(), part.get_payload(decode=True) or b"")
            for part in message.iter_parts()}
