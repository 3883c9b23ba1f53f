#!/usr/bin/env python3
"""Stand-in for the app's backend, for tests and local runs (Python 3 standard library only).

It stands in for three services the app talks to:
  * the middleware API (data/MiddlewareApiClient), under /api/v6/
  * the per-country site API (data/RimiApiClient), under /site/{country}/  (lv, ee, lt)
  * the OpenID sign-in service that AppAuth uses, under /sso/ (discovery document, authorization
    endpoint that redirects back with a code, token endpoint for the authorization_code and
    refresh_token grants, end-session endpoint)
plus /files/ (placeholder images, the start animation, purchases' receipts, AR task pages) and
/_control/ (the store's till and test hooks: expire tokens, approve or pay a self-scan trip,
request log, reset, maintenance: 503 on every middleware call or on the self-scan ones, geoblock:
translations answer the geolocation error, version: the app version to serve).

JSON is shaped like the app's model classes (their Gson names). State lives in memory and starts
from seed.json; nothing is written to disk. Usage:

    python3 stubs/backend/server.py [--port 8765] [--seed stubs/backend/seed.json]
"""
import argparse
import base64
import copy
import hashlib
import json
import math
import os
import re
import secrets
import struct
import sys
import threading
import time
import traceback
import zlib
from datetime import datetime, timezone
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlencode, urlsplit

CLIENT_ID = "mobileapp"
REDIRECT_URI = "rimi://sso/app"
REDIRECT_URI_LOGOUT = "rimi://sso/app/logout"
DEFAULT_SCOPE = "openid offline_access commerce pos recipes"

# Gson names of data/model/Client, the fields PATCH client may set.
CLIENT_FIELDS = {
    "acceptLotteries", "acceptMail", "acceptSms", "acceptSmsMailEmail", "acceptSocial",
    "acceptTargetedEmail", "acceptedPrivacyPolicy", "acceptedTermsAndConditions", "accounts",
    "addressConfirmed", "arGameReminder", "birthDate", "cardOrAccountNumber",
    "checkInLoyaltyCardToken", "clubs", "consentsHtml", "country", "defaultStoreCode",
    "digitalReceipt", "digitalStamp", "email", "emailDigitalReceipt", "emailConfirmed",
    "favouriteStoreId", "firstName", "gamification", "gender", "inKidsClub", "inPetsClub",
    "inWineClub", "kids", "language", "lastName", "location", "loyaltyCardToken",
    "mobileScanCustomer", "mobileScanSuspended", "pets", "phone", "phoneConfirmed",
    "qrUrlWhitelist", "rewardPoints", "smartIdLinked", "storeCode"}
READ_ONLY_CLIENT_FIELDS = {"id", "cardOrAccountNumber", "loyaltyCardToken", "checkInLoyaltyCardToken",
                           "accounts", "rewardPoints", "mobileScanSuspended", "arGame"}

# Self-scan trip states as the app reads them (EndTripResponse.shoppingTripStatus).
TRIP_SHOPPING, TRIP_FINISHED, TRIP_PAID, TRIP_CANCELLED = 1, 2, 3, 4


class HttpError(Exception):
    def __init__(self, code, message, body=None, headers=None):
        super().__init__(message)
        self.code = code
        self.body = body if body is not None else {"status": code, "message": message}
        self.headers = headers or {}


def now():
    return int(time.time())


def money(value):
    """Rounds to cents, halves up (0.595 -> 0.60)."""
    return math.floor(value * 100 + 0.5 + 1e-9) / 100


def png(name):
    """A 16x16 PNG of one solid colour picked from the name (placeholder art)."""
    r, g, b = hashlib.md5(name.encode()).digest()[:3]
    raw = b"".join(b"\x00" + bytes((r, g, b)) * 16 for _ in range(16))

    def chunk(kind, data):
        return struct.pack(">I", len(data)) + kind + data + struct.pack(">I", zlib.crc32(kind + data))

    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", 16, 16, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(raw)) + chunk(b"IEND", b""))


def pdf(lines):
    """A one-page PDF showing a few lines of text (a receipt)."""
    stream = "BT /F1 12 Tf 16 TL 20 120 Td %s ET" % " T* ".join(
        "(%s) Tj" % line.replace("(", "[").replace(")", "]") for line in lines)
    objects = [
        "<< /Type /Catalog /Pages 2 0 R >>",
        "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
        "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 300 150] /Contents 4 0 R"
        " /Resources << /Font << /F1 5 0 R >> >> >>",
        "<< /Length %d >>\nstream\n%s\nendstream" % (len(stream), stream),
        "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
    ]
    out, offsets = "%PDF-1.4\n", []
    for i, body in enumerate(objects, 1):
        offsets.append(len(out))
        out += "%d 0 obj\n%s\nendobj\n" % (i, body)
    xref = len(out)
    out += "xref\n0 %d\n0000000000 65535 f \n" % (len(objects) + 1)
    out += "".join("%010d 00000 n \n" % o for o in offsets)
    out += "trailer\n<< /Size %d /Root 1 0 R >>\nstartxref\n%d\n%%%%EOF\n" % (len(objects) + 1, xref)
    return out.encode("latin-1")


class Backend:
    def __init__(self, seed_path, base_url, token_ttl):
        self.seed_path = seed_path
        self.base_url = base_url.rstrip("/")
        self.token_ttl = token_ttl
        self.lock = threading.RLock()
        self.reset()

    # ------------------------------------------------------------------ state

    def reset(self):
        with open(self.seed_path, encoding="utf-8") as f:
            text = f.read().replace("{base}", self.base_url)
        seed = json.loads(text)
        self.seed = seed
        self.users = {}          # client id -> user state
        for u in seed["users"]:
            client = copy.deepcopy(u["client"])
            self.users[client["id"]] = {
                "login": u["login"],
                "country": u.get("country", "lv"),
                "client": client,
                "activatedCoupons": set(u.get("activatedCoupons", [])),
                "transactions": copy.deepcopy(u.get("transactions", [])),
                "orders": copy.deepcopy(u.get("orders", [])),
                "games": copy.deepcopy(u.get("games", [])),
                "household": copy.deepcopy(u.get("householdMembers", [])),
                "arTasks": {},     # task id -> ArGameTaskStatus
                "pushTokens": set(),
                "trackingUrls": [],
                "emailVerifications": [],
            }
        self.codes = {}          # authorization code -> grant
        self.access = {}         # access token -> {user, exp, session}
        self.refresh = {}        # refresh token -> {user, scope, session}
        self.lists = {}          # shopping list id -> list
        self.trips = {}          # trip id -> trip
        self.complaints = []
        self.maintenance = None  # None, "on" (every middleware call) or "selfscan" (its calls only)
        self.geoblock = False    # True: translations answer {"error": "geolocation"} (LocalizationImpl)
        self.served_version = {}  # appVersion fields set by POST /_control/version
        self.log = []
        self.counter = 1000
        for lst in seed.get("shoppingLists", []):
            self.lists[lst["id"]] = self.new_list(lst["id"], lst["name"], lst["owner"], lst.get("ownerName"))
            for i, item in enumerate(lst.get("items", [])):
                self.lists[lst["id"]]["items"][item["entryId"]] = {
                    "entryId": item["entryId"], "deleted": False, "purchased": item.get("purchased", False),
                    "itemOrder": i, "current": {"name": item["name"], "quantity": item.get("quantity", 1),
                                               "timestamp": self.timestamp()},
                    "itemCategory": item.get("itemCategory")}

    def next_id(self, prefix=""):
        self.counter += 1
        return "%s%d" % (prefix, self.counter)

    def content(self, country, key, default=None):
        """Country data from the seed, falling back to the shared entries."""
        per_country = self.seed["countries"].get(country)
        if per_country is None:
            raise HttpError(404, "Unknown country")
        if key in per_country:
            return copy.deepcopy(per_country[key])
        return copy.deepcopy(self.seed["shared"].get(key, default))

    @staticmethod
    def timestamp():
        return datetime.now().strftime("%Y-%m-%dT%H:%M:%S.") + "%03d" % (datetime.now().microsecond // 1000)

    # ------------------------------------------------------------------ sign-in

    def user_by_login(self, login):
        for user in self.users.values():
            if login is None or user["login"] == login or user["client"]["cardOrAccountNumber"] == login:
                return user
        return None

    def issue_tokens(self, user_id, scope, session, nonce=None, with_refresh=True):
        token = secrets.token_urlsafe(24)
        self.access[token] = {"user": user_id, "exp": now() + self.token_ttl, "session": session}
        body = {"access_token": token, "token_type": "Bearer", "expires_in": self.token_ttl, "scope": scope}
        if with_refresh:
            refresh = secrets.token_urlsafe(24)
            self.refresh[refresh] = {"user": user_id, "scope": scope, "session": session}
            body["refresh_token"] = refresh
            body["id_token"] = self.id_token(user_id, nonce)
        return body

    def id_token(self, user_id, nonce):
        def b64(obj):
            return base64.urlsafe_b64encode(json.dumps(obj).encode()).rstrip(b"=").decode()

        claims = {"iss": self.issuer(), "sub": user_id, "aud": CLIENT_ID, "iat": now(),
                  "exp": now() + self.token_ttl}
        if nonce:
            claims["nonce"] = nonce
        return b64({"alg": "none", "typ": "JWT"}) + "." + b64(claims) + "."

    def issuer(self):
        return self.base_url + "/sso"

    def user_for(self, headers, required=True):
        auth = headers.get("Authorization")
        if not auth:
            if required:
                raise HttpError(401, "Unauthorized", headers={"WWW-Authenticate": "Bearer"})
            return None
        token = auth[7:] if auth.startswith("Bearer ") else ""
        grant = self.access.get(token)
        if grant is None or grant["exp"] <= now() or grant["user"] not in self.users:
            raise HttpError(401, "Unauthorized",
                            headers={"WWW-Authenticate": 'Bearer error="invalid_token"'})
        return self.users[grant["user"]]

    def sso_discovery(self, req):
        issuer = self.issuer()
        return 200, {
            "issuer": issuer,
            "authorization_endpoint": issuer + "/authorize",
            "token_endpoint": issuer + "/token",
            "end_session_endpoint": issuer + "/logout",
            # AppAuth requires the field; nothing fetches it (the ID token is unsigned).
            "jwks_uri": issuer + "/jwks",
            "response_types_supported": ["code"],
            "subject_types_supported": ["public"],
            "id_token_signing_alg_values_supported": ["none"],
            "scopes_supported": DEFAULT_SCOPE.split(),
            "grant_types_supported": ["authorization_code", "refresh_token"],
            "code_challenge_methods_supported": ["S256", "plain"],
            "token_endpoint_auth_methods_supported": ["none"],
        }

    def sso_authorize(self, req):
        q = req.query
        if q.get("client_id") != CLIENT_ID:
            raise HttpError(400, "unknown client_id")
        if q.get("redirect_uri") != REDIRECT_URI:
            raise HttpError(400, "redirect_uri not registered")
        params = {"state": q["state"]} if "state" in q else {}
        if q.get("response_type") != "code":
            params["error"] = "unsupported_response_type"
            return 302, b"", {"Location": REDIRECT_URI + "?" + urlencode(params)}
        user = self.user_by_login(q.get("login_hint"))
        if user is None:
            params["error"] = "access_denied"
            return 302, b"", {"Location": REDIRECT_URI + "?" + urlencode(params)}
        code = secrets.token_urlsafe(16)
        self.codes[code] = {"user": user["client"]["id"], "scope": q.get("scope") or DEFAULT_SCOPE,
                            "challenge": q.get("code_challenge"),
                            "method": q.get("code_challenge_method", "plain"),
                            "nonce": q.get("nonce"), "exp": now() + 600}
        params["code"] = code
        return 302, b"", {"Location": REDIRECT_URI + "?" + urlencode(params)}

    def sso_token(self, req):
        form = req.form()
        if form.get("client_id", CLIENT_ID) != CLIENT_ID:
            return 401, {"error": "invalid_client"}
        grant_type = form.get("grant_type")
        if grant_type == "authorization_code":
            grant = self.codes.pop(form.get("code", ""), None)
            if grant is None or grant["exp"] <= now():
                return 400, {"error": "invalid_grant", "error_description": "unknown or used code"}
            if form.get("redirect_uri") != REDIRECT_URI:
                return 400, {"error": "invalid_grant", "error_description": "redirect_uri mismatch"}
            if grant["challenge"]:
                verifier = form.get("code_verifier", "")
                if grant["method"] == "S256":
                    verifier = base64.urlsafe_b64encode(
                        hashlib.sha256(verifier.encode()).digest()).rstrip(b"=").decode()
                if verifier != grant["challenge"]:
                    return 400, {"error": "invalid_grant", "error_description": "code_verifier mismatch"}
            return 200, self.issue_tokens(grant["user"], grant["scope"], secrets.token_hex(8), grant["nonce"])
        if grant_type == "refresh_token":
            grant = self.refresh.get(form.get("refresh_token", ""))
            if grant is None or grant["user"] not in self.users:
                return 400, {"error": "invalid_grant", "error_description": "unknown refresh token"}
            # The refresh token stays the same; only a new access token is issued.
            return 200, self.issue_tokens(grant["user"], grant["scope"], grant["session"], with_refresh=False)
        return 400, {"error": "unsupported_grant_type"}

    def sso_logout(self, req):
        q = req.query
        target = q.get("post_logout_redirect_uri", REDIRECT_URI_LOGOUT)
        if target != REDIRECT_URI_LOGOUT:
            raise HttpError(400, "post_logout_redirect_uri not registered")
        hint = q.get("id_token_hint")
        if hint:
            try:
                claims = json.loads(base64.urlsafe_b64decode(hint.split(".")[1] + "=="))
                self.revoke_user(claims.get("sub"))
            except (ValueError, IndexError):
                pass
        params = {"state": q["state"]} if "state" in q else {}
        return 302, b"", {"Location": target + ("?" + urlencode(params) if params else "")}

    def revoke_user(self, user_id):
        for table in (self.access, self.refresh):
            for token in [t for t, g in table.items() if g["user"] == user_id]:
                del table[token]

    # ------------------------------------------------------------------ client and account

    def client_json(self, user):
        client = copy.deepcopy(user["client"])
        client["arGame"] = self.ar_status(user, user["country"])
        return client

    def get_client(self, req):
        return 200, self.client_json(self.user_for(req.headers))

    def patch_client(self, req):
        user = self.user_for(req.headers)
        body = req.json()
        client = user["client"]
        old_email = client.get("email")
        for key, value in body.items():
            if key not in CLIENT_FIELDS or key in READ_ONLY_CLIENT_FIELDS:
                raise HttpError(422, "Field %s can't be changed" % key)
        for key, value in body.items():
            if key == "phone" and isinstance(value, dict):
                client["phone"] = dict(client.get("phone") or {}, **value)
            elif isinstance(client.get(key), bool) and value in ("true", "false"):
                client[key] = value == "true"
            else:
                client[key] = value
        if "email" in body and body["email"] != old_email:
            client["emailConfirmed"] = False
        if "favouriteStoreId" in body:
            # the favourite store is the client's store: its code follows the chosen loyalty store
            stores = self.content(self.country_of(user), "loyaltyStores", [])
            client["storeCode"] = next((s["code"] for s in stores if str(s["id"]) == str(body["favouriteStoreId"])),
                                       client.get("storeCode"))
        return 200, self.client_json(user)

    def put_ar_reminder(self, req):
        user = self.user_for(req.headers)
        body = req.json()
        user["client"]["arGameReminder"] = {"language": body.get("language"), "enabled": bool(body.get("enabled"))}
        return 204, None

    def verify_email(self, req):
        user = self.user_for(req.headers)
        address = req.json().get("email")
        if not address or "@" not in address:
            raise HttpError(422, "Invalid e-mail")
        user["emailVerifications"].append(address)
        return 204, None

    def delete_client(self, req):
        user = self.user_for(req.headers)
        user_id = user["client"]["id"]
        del self.users[user_id]
        self.revoke_user(user_id)
        return 200, {"status": "success"}

    def authorize_loyalty(self, req):
        """The till (or kiosk) shows a QR; the app sends it with the card number. A matching card
        signs the shopper in at the till, which then takes payment for a finished self-scan trip."""
        user = self.user_for(req.headers)
        body = req.json()
        if body.get("cardOrAccountNumber") != user["client"]["cardOrAccountNumber"] or not body.get("qrCode"):
            return 200, {"status": 1}
        for trip in self.trips.values():
            if trip["user"] == user["client"]["id"] and trip["status"] == TRIP_FINISHED \
                    and trip["paymentAllowed"] == 1:
                self.pay_trip(trip)
        return 200, {"status": 0}

    def loyalty_stores(self, req):
        user = self.user_for(req.headers)
        return 200, self.content(self.country_of(user), "loyaltyStores", [])

    def household(self, req):
        user = self.user_for(req.headers)
        return 200, user["household"]

    def post_household(self, req):
        user = self.user_for(req.headers)
        body = req.json()
        member_id = str(body.get("memberId") or "").strip()
        if not member_id:
            raise HttpError(422, "memberId is required")
        if member_id == user["client"]["cardOrAccountNumber"] or \
                any(m["id"] == member_id for m in user["household"]):
            raise HttpError(409, "Member already in the group")
        user["household"].append({"id": member_id, "name": body.get("memberName") or member_id,
                                  "owner": False, "status": "PENDING"})
        return 204, None

    def delete_household(self, req, member_id):
        user = self.user_for(req.headers)
        kept = [m for m in user["household"] if m["id"] != member_id]
        if len(kept) == len(user["household"]):
            raise HttpError(404, "No such member")
        user["household"] = kept
        return 204, None

    def transactions(self, req):
        return 200, self.user_for(req.headers)["transactions"]

    @staticmethod
    def country_of(user):
        return user["country"]

    # ------------------------------------------------------------------ notifications

    def notifications(self, req, enable):
        user = self.user_for(req.headers)
        token = req.json().get("deviceToken")
        if not token:
            raise HttpError(422, "deviceToken is required")
        if enable:
            user["pushTokens"].add(token)
        elif token not in user["pushTokens"]:
            raise HttpError(404, "Device not registered")
        else:
            user["pushTokens"].discard(token)
        return 200, {"status": "success"}

    def tracking_url(self, req):
        user = self.user_for(req.headers)
        user["trackingUrls"].append(req.json().get("url"))
        return 200, {"status": "success"}

    # ------------------------------------------------------------------ offers, coupons, deals

    def offers(self, req, country, language):
        user = self.user_for(req.headers)
        coupons = self.content(country, "coupons", [])
        for coupon in coupons:
            coupon["activated"] = coupon["id"] in user["activatedCoupons"]
        return 200, {"coupons": coupons, "petOffers": self.content(country, "petOffers", [])}

    def activate_coupon(self, req, country, language, coupon_id):
        user = self.user_for(req.headers)
        if not any(c["id"] == coupon_id for c in self.content(country, "coupons", [])):
            raise HttpError(404, "Coupon not found")
        user["activatedCoupons"].add(coupon_id)
        return 200, {"status": "success", "id": coupon_id}

    def personal_offers(self, req, country, language):
        self.user_for(req.headers)
        return 200, self.content(country, "personalOffers", [])

    def all_deals(self, req, country):
        user = self.user_for(req.headers, required=False)
        deals = self.content(country, "deals", [])
        if user is None:
            deals = [d for d in deals if d.get("type") != "personal-offer"]
        return deals

    def deals(self, req, country):
        deals = self.all_deals(req, country)
        q, multi = req.query, req.multi_query
        if multi.get("types[]"):
            deals = [d for d in deals if d.get("type") in multi["types[]"]]
        if multi.get("productCategoryId[]"):
            deals = [d for d in deals if str(d.get("productCategoryId")) in multi["productCategoryId[]"]]
        if multi.get("productBadgeId[]"):
            wanted = set(multi["productBadgeId[]"])
            deals = [d for d in deals if wanted & {str(b) for b in d.get("productBadges", [])}]
        if q.get("storeCode"):
            deals = [d for d in deals if d.get("storeCode") in (None, q["storeCode"])]
        if q.get("search"):
            needle = q["search"].lower()
            deals = [d for d in deals if needle in d.get("name", "").lower()]
        if q.get("discount"):
            deals = [d for d in deals if d.get("discount", 0) >= float(q["discount"])]
        if q.get("price[min]"):
            deals = [d for d in deals if d.get("price", 0) >= float(q["price[min]"])]
        if q.get("price[max]"):
            deals = [d for d in deals if d.get("price", 0) <= float(q["price[max]"])]
        sort = q.get("sort", "popularFirst")
        keys = {"priceAsc": ("price", False), "priceDesc": ("price", True),
                "discountAsc": ("discount", False), "discountDesc": ("discount", True)}
        if sort in keys:
            field, reverse = keys[sort]
            deals.sort(key=lambda d: d.get(field, 0), reverse=reverse)
        elif sort != "popularFirst":
            raise HttpError(422, "Unknown sort " + sort)
        page = max(1, int(q.get("page", "1") or 1))
        per_page = max(1, int(q.get("perPage", "30") or 30))
        last_page = max(1, (len(deals) + per_page - 1) // per_page)
        return 200, {"deals": deals[(page - 1) * per_page: page * per_page],
                     "pagination": {"page": page, "lastPage": last_page}}

    def deal(self, req, country, deal_id):
        for d in self.all_deals(req, country):
            if str(d["id"]) == deal_id:
                return 200, d
        raise HttpError(404, "Deal not found")

    def markdown_stores(self, req):
        user = self.user_for(req.headers)
        counts = {}
        for offer in self.content(self.country_of(user), "markdownOffers", []):
            if offer.get("endsAt", 0) > now():
                counts[offer["storeCode"]] = counts.get(offer["storeCode"], 0) + 1
        return 200, [{"storeCode": code, "offersCount": n} for code, n in counts.items()]

    def markdown_offers(self, req, store_code):
        user = self.user_for(req.headers)
        return 200, [o for o in self.content(self.country_of(user), "markdownOffers", [])
                     if o["storeCode"] == store_code]

    # ------------------------------------------------------------------ games and AR game

    def games(self, req, country):
        return 200, self.user_for(req.headers)["games"]

    def redeem_game(self, req, country, game_id):
        user = self.user_for(req.headers)
        game = next((g for g in user["games"] if str(g["id"]) == game_id), None)
        if game is None:
            raise HttpError(404, "Game not found")
        cards = game.get("cards", [])
        card = next((c for c in cards if c["status"] == 2), None)
        if card is None:
            raise HttpError(422, "Nothing to redeem")
        card["status"] = 3
        game["rewardsCollected"] = game.get("rewardsCollected", 0) + 1
        game["isNew"] = False
        return 204, None

    def ar_game(self, req, country):
        game = self.content(country, "arGame")
        if not game:
            raise HttpError(404, "No AR game")
        return 200, game

    def ar_status(self, user, country):
        game = self.content(country, "arGame") if country in self.seed["countries"] else None
        if not game:
            return None
        statuses, total, weekly = [], 0, 0
        for task in game.get("tasks", []):
            status = user["arTasks"].get(task["id"]) or {
                "id": task["id"], "completed": False, "lastCompletedAt": 0, "nextParticipationAt": 0,
                "checkins": 0, "weeklyCheckins": 0}
            if status["completed"] and task["type"] == "daily-checkin" \
                    and status["nextParticipationAt"] <= now():
                status = dict(status, completed=False)
            statuses.append(status)
            total += status["checkins"]
            weekly += status["weeklyCheckins"]
        return {"id": game["id"], "totalCheckins": total, "totalWeeklyCheckins": weekly, "tasks": statuses}

    def ar_task(self, country, task_id):
        game = self.content(country, "arGame")
        return next((t for t in (game or {}).get("tasks", []) if t["id"] == task_id), None)

    def complete_ar_task(self, req, country, task_id):
        user = self.user_for(req.headers)
        task = self.ar_task(country, task_id)
        if task is None:
            raise HttpError(404, "Task not found")
        body = req.json() if req.body else {}
        status = user["arTasks"].setdefault(task_id, {
            "id": task_id, "completed": False, "lastCompletedAt": 0, "nextParticipationAt": 0,
            "checkins": 0, "weeklyCheckins": 0})
        if status["completed"] and (task["type"] != "daily-checkin" or status["nextParticipationAt"] > now()):
            raise HttpError(422, "Task already completed")
        t = now()
        week_start = t - (t - 4 * 86400) % (7 * 86400)   # Monday 00:00 UTC
        if status["lastCompletedAt"] < week_start:
            status["weeklyCheckins"] = 0
        status.update(completed=True, lastCompletedAt=t, checkins=status["checkins"] + 1,
                      weeklyCheckins=status["weeklyCheckins"] + 1,
                      nextParticipationAt=(t - t % 86400 + 86400) if task["type"] == "daily-checkin" else 0)
        points = body.get("points")
        if isinstance(points, (int, float)) and points > 0:
            user["client"]["rewardPoints"] = user["client"].get("rewardPoints", 0) + points
        return 200, self.ar_status(user, country)

    # ------------------------------------------------------------------ orders (click & collect)

    def orders(self, req, country):
        return 200, self.user_for(req.headers)["orders"]

    def post_order(self, req, country):
        """Check-in at a pickup location: every order of the client waiting there gets a slot and
        the waiting timer starts."""
        user = self.user_for(req.headers)
        try:
            location_id = int(req.form().get("locationId", ""))
        except ValueError:
            raise HttpError(400, "locationId is required",
                            body={"status": 1003, "message": "Pickup location is required"})
        waiting = [o for o in user["orders"] if not o.get("homeDelivery")
                   and any(loc["id"] == location_id for loc in o.get("locations") or [])]
        if not waiting:
            raise HttpError(400, "No order at this location",
                            body={"status": 1003, "message": "No order waits at this location"})
        t = now()
        if all(o["endTime"] < t for o in waiting):
            raise HttpError(400, "Pickup closed",
                            body={"status": 1002, "message": "The pickup time has ended"})
        location = next(loc for loc in waiting[0]["locations"] if loc["id"] == location_id)
        settings = self.seed["pickupLocations"].get(str(location_id), {})
        taken = {o["slot"] for o in self.all_orders() if o.get("locationId") == location_id and o.get("slot")}
        slot = 0
        if not location.get("anySlot", False):
            free = [s for s in range(1, settings.get("slots", 10) + 1) if s not in taken]
            if not free:
                raise HttpError(400, "Busy",
                                body={"status": 1001, "message": "All pickup places are busy, try again soon"})
            slot = free[0]
        for order in waiting:
            order.update(locationId=location_id, slot=slot, showTimer=True,
                         waitTime=settings.get("waitTime", 5))
        return 200, {"status": "success", "slot": slot}

    def all_orders(self):
        return [o for user in self.users.values() for o in user["orders"]]

    # ------------------------------------------------------------------ complaints (feedback)

    def complaints_new(self, req):
        user = self.user_for(req.headers)
        fields, files = req.multipart()
        for required in ("subject", "content"):
            if not fields.get(required, "").strip():
                raise HttpError(422, required + " is required")
        complaint = {"id": len(self.complaints) + 1, "user": user["client"]["id"], "fields": fields,
                     "photos": [{"name": n, "size": len(data)} for n, data in files]}
        self.complaints.append(complaint)
        return 200, {"status": "success", "id": complaint["id"]}

    # ------------------------------------------------------------------ self-scan

    def scanner_stores(self, req, country, language):
        self.user_for(req.headers, required=False)
        return 200, self.content(country, "selfScanStores", [])

    def scanner_coupons(self, req, country, language):
        self.user_for(req.headers)
        return 200, [{"systemId": c["systemId"], "image": c["image"]}
                     for c in self.content(country, "scannerCoupons", [])]

    def self_scan_store(self, user, store_code):
        for store in self.content(self.country_of(user), "selfScanStores", []):
            if store["code"] == store_code:
                return store
        raise HttpError(404, "Store not found", body={"status": 404, "message": "Store not found"})

    def find_trip(self, user, store_code, trip_id):
        if trip_id == "0":
            for trip in self.trips.values():
                if trip["user"] == user["client"]["id"] and trip["storeCode"] == store_code \
                        and trip["status"] in (TRIP_SHOPPING, TRIP_FINISHED):
                    return trip
        else:
            trip = self.trips.get(trip_id)
            if trip and trip["user"] == user["client"]["id"] and trip["storeCode"] == store_code:
                return trip
        raise HttpError(404, "Shopping trip not found")

    def trip_json(self, trip):
        return {"id": trip["id"], "cart": self.cart_json(trip)}

    def cart_json(self, trip):
        coupons = {c["systemId"]: c for c in self.content(self.country_of(self.users[trip["user"]]),
                                                          "scannerCoupons", [])}
        percent = sum(coupons[line["barcode"]]["percent"] for line in trip["lines"] if line["barcode"] in coupons)
        items, total, total_discount = [], 0.0, 0.0
        for line in trip["lines"]:
            article = line["article"]
            if line["barcode"] in coupons:
                item_total, discounts = 0.0, []
            else:
                gross = article["price"] * line["quantity"]
                discount = money(gross * percent / 100.0)
                discounts = [{"total": discount}] if discount > 0 else []
                item_total = money(gross - discount)
                total_discount += discount
            children = []
            for child in line.get("children", []):
                child_total = money(child["price"] * line["quantity"])
                children.append({"id": line["id"] + "-" + child["barcode"]["data"], "article": child,
                                 "quantity": line["quantity"], "total": child_total, "discounts": [],
                                 "attributes": [], "childItems": []})
                total += child_total
            total += item_total
            items.append({"id": line["id"], "article": article, "quantity": line["quantity"],
                          "total": item_total, "discounts": discounts,
                          "attributes": copy.deepcopy(line.get("attributes", [])), "childItems": children})
        return {"id": trip["cartId"], "items": items, "total": money(total), "totalDiscount": money(total_discount)}

    def end_trip_json(self, trip):
        return {"id": trip["id"], "paymentAllowedStatus": trip["paymentAllowed"],
                "paymentReference": trip["paymentReference"], "shoppingTripStatus": trip["status"]}

    def start_shopping(self, req, store_code):
        user = self.user_for(req.headers)
        store = self.self_scan_store(user, store_code)
        if user["client"].get("mobileScanSuspended") or not user["client"].get("mobileScanCustomer"):
            raise HttpError(400, "Mobile scanning is not available for this client")
        if store.get("disabled"):
            raise HttpError(422, "Self-scan is not available in this store")
        for trip in self.trips.values():
            if trip["user"] == user["client"]["id"]:
                if trip["status"] == TRIP_SHOPPING:
                    raise HttpError(409, "Shopping trip already exists")
                if trip["status"] == TRIP_FINISHED:
                    raise HttpError(400, "Waiting for payment")
        trip_id = self.next_id()
        trip = {"id": trip_id, "cartId": self.next_id("cart-"), "user": user["client"]["id"],
                "storeCode": store_code, "storeName": store["name"], "status": TRIP_SHOPPING,
                "paymentAllowed": 0, "paymentReference": None, "lines": [], "started": now()}
        self.trips[trip_id] = trip
        return 200, self.trip_json(trip)

    def current_shopping(self, req, store_code, trip_id):
        user = self.user_for(req.headers)
        return 200, self.trip_json(self.find_trip(user, store_code, trip_id))

    def shopping_trip(self, req, store_code, trip_id, must_shop=True):
        user = self.user_for(req.headers)
        trip = self.find_trip(user, store_code, trip_id)
        if must_shop and trip["status"] != TRIP_SHOPPING:
            if trip["status"] == TRIP_FINISHED:
                raise HttpError(400, "Waiting for payment")
            raise HttpError(422, "Shopping trip has ended")
        return user, trip

    def add_product(self, req, store_code, trip_id):
        user, trip = self.shopping_trip(req, store_code, trip_id)
        body = req.json()
        barcode = (body.get("barcode") or {}).get("data")
        symbology = (body.get("barcode") or {}).get("symbology", 0)
        quantity = body.get("quantity") or 1
        if quantity <= 0:
            raise HttpError(422, "Quantity must be positive")
        country = self.country_of(user)
        coupon = next((c for c in self.content(country, "scannerCoupons", []) if c["systemId"] == barcode), None)
        product = self.content(country, "products", {}).get(barcode) if barcode else None
        if coupon is not None:
            if any(line["barcode"] == barcode for line in trip["lines"]):
                raise HttpError(409, "Coupon already added")
            product = {"description": coupon["description"], "price": 0.0, "unitOfMeasure": 0,
                       "quantity": 1, "fixedQuantity": True}
            quantity = 1
        if product is None:
            raise HttpError(404, "Product not found")
        for line in trip["lines"]:
            if line["barcode"] == barcode and not product.get("fixedQuantity") and not coupon:
                line["quantity"] += quantity
                self.move_last(trip, line)
                return 200, self.cart_json(trip)
        children = product.pop("children", [])
        attributes = product.pop("attributes", [])
        article = {"price": 0.0, "description": "", "productInformation": None, "unitOfMeasure": 0,
                   "quantity": 1, "ageRequirement": 0, "timeRequirement": None, "fixedQuantity": False,
                   "notification": None}
        article.update(product)
        article["barcode"] = {"data": barcode, "symbology": symbology}
        trip["lines"].append({"id": self.next_id("item-"), "barcode": barcode, "article": article,
                              "quantity": quantity, "children": children, "attributes": attributes})
        return 200, self.cart_json(trip)

    @staticmethod
    def move_last(trip, line):
        trip["lines"].remove(line)
        trip["lines"].append(line)

    def trip_line(self, trip, item_id):
        for line in trip["lines"]:
            if line["id"] == item_id:
                return line
        raise HttpError(404, "Item not found")

    def edit_product(self, req, store_code, trip_id, item_id):
        user, trip = self.shopping_trip(req, store_code, trip_id)
        line = self.trip_line(trip, item_id)
        quantity = req.json().get("quantity")
        if not isinstance(quantity, (int, float)) or quantity <= 0:
            raise HttpError(422, "Quantity must be positive")
        if line["article"].get("fixedQuantity"):
            raise HttpError(422, "Quantity of this item can't be changed")
        line["quantity"] = quantity
        return 200, self.cart_json(trip)

    def delete_product(self, req, store_code, trip_id, item_id):
        user, trip = self.shopping_trip(req, store_code, trip_id)
        trip["lines"].remove(self.trip_line(trip, item_id))
        return 200, self.cart_json(trip)

    def finish_shopping(self, req, store_code, trip_id):
        user, trip = self.shopping_trip(req, store_code, trip_id)
        if not trip["lines"]:
            raise HttpError(422, "Cart is empty")
        trip["status"] = TRIP_FINISHED
        trip["paymentReference"] = "PR" + trip["id"]
        # Age-restricted goods need a check by the staff before payment is allowed.
        trip["paymentAllowed"] = 0 if any(line["article"].get("ageRequirement", 0) > 0
                                          for line in trip["lines"]) else 1
        return 200, self.end_trip_json(trip)

    def cancel_shopping(self, req, store_code, trip_id):
        user = self.user_for(req.headers)
        trip = self.find_trip(user, store_code, trip_id)
        if trip["status"] not in (TRIP_SHOPPING, TRIP_FINISHED):
            raise HttpError(422, "Shopping trip has ended")
        trip["status"] = TRIP_CANCELLED
        return 200, self.trip_json(trip)

    def trip_status(self, req, store_code, trip_id):
        user = self.user_for(req.headers)
        return 200, self.end_trip_json(self.find_trip(user, store_code, trip_id))

    def pay_trip(self, trip):
        trip["status"] = TRIP_PAID
        user = self.users.get(trip["user"])
        if user is None:
            return
        cart = self.cart_json(trip)
        user["transactions"].insert(0, {
            "date": now(), "cardOrAccountNumber": user["client"]["cardOrAccountNumber"],
            "storeName": trip["storeName"], "amount": cart["total"], "creditAmount": 0.0,
            "discountAmount": cart["totalDiscount"], "debitAmount": cart["total"], "type": "purchase",
            "imageUrl": self.base_url + "/files/img/receipt.png",
            "pdfUrl": self.base_url + "/files/receipts/" + trip["id"] + ".pdf"})

    # ------------------------------------------------------------------ shopping lists

    def new_list(self, list_id, name, owner, owner_name):
        return {"id": list_id, "name": name, "owner": owner, "ownerName": owner_name,
                "items": {}, "shares": [], "deleted": False}

    def list_user(self, req):
        user = self.user_for(req.headers)
        if req.query.get("clientsId") != user["client"]["id"]:
            raise HttpError(403, "clientsId does not belong to the signed-in client")
        return user["client"]["id"]

    def role_of(self, lst, client_id):
        if lst["owner"] == client_id:
            return "OWNER"
        for share in lst["shares"]:
            if share["accepted"] and share["clientsid"] == client_id:
                return share["role"]
        return None

    def get_list(self, list_id, client_id, roles=("OWNER", "EDITOR", "VIEWER")):
        lst = self.lists.get(list_id)
        if lst is None or lst["deleted"]:
            raise HttpError(404, "Shopping list not found")
        if self.role_of(lst, client_id) not in roles:
            raise HttpError(403, "No access to this shopping list")
        return lst

    def list_json(self, lst, client_id):
        items = sorted(lst["items"].values(), key=lambda i: i["itemOrder"])
        return {"id": lst["id"], "name": lst["name"],
                "shared": any(s["accepted"] for s in lst["shares"]),
                "accessedRole": self.role_of(lst, client_id), "listItems": copy.deepcopy(items)}

    def lists_find_all(self, req):
        client_id = self.list_user(req)
        return 200, [self.list_json(lst, client_id) for lst in self.lists.values()
                     if not lst["deleted"] and self.role_of(lst, client_id)]

    def lists_find(self, req, list_id):
        client_id = self.list_user(req)
        return 200, self.list_json(self.get_list(list_id, client_id), client_id)

    def lists_shares(self, req, list_id):
        client_id = self.list_user(req)
        lst = self.get_list(list_id, client_id, ("OWNER", "EDITOR", "VIEWER", None))
        if self.role_of(lst, client_id) is None:
            return 200, []  # a client who has left the list (the app reloads its members then) sees none
        # The owner comes first, as a member without share key; only that entry carries a client id
        # (the app takes a client whose id is listed for the list's creator).
        owner = {"listId": list_id, "shareKey": None, "shareUrl": None, "accepted": False, "role": "OWNER",
                 "nickname": lst.get("ownerName"), "ownerName": lst.get("ownerName"), "clientsid": lst["owner"]}
        return 200, [owner] + [dict(s, clientsid=None) for s in copy.deepcopy(lst["shares"])]

    def lists_create(self, req):
        client_id = self.list_user(req)
        body = req.json()
        list_id, name = body.get("id"), body.get("name")
        if not list_id or not name:
            raise HttpError(422, "id and name are required")
        if list_id in self.lists:
            if self.lists[list_id]["owner"] != client_id:
                raise HttpError(409, "Shopping list id is taken")
            return 204, None
        self.lists[list_id] = self.new_list(list_id, name, client_id, body.get("ownerName"))
        return 204, None

    def lists_update_meta(self, req):
        client_id = self.list_user(req)
        body = req.json()
        lst = self.get_list(body.get("id"), client_id, ("OWNER", "EDITOR"))
        if not body.get("name"):
            raise HttpError(422, "name is required")
        lst["name"] = body["name"]
        return 204, None

    def lists_reorder(self, req):
        client_id = self.list_user(req)
        body = req.json()
        lst = self.get_list(body.get("id"), client_id, ("OWNER", "EDITOR"))
        for entry in body.get("listItems", []):
            item = lst["items"].get(entry.get("entryId"))
            if item is not None:
                item["itemOrder"] = entry.get("itemOrder", item["itemOrder"])
        return 204, None

    def lists_delete(self, req, list_id):
        client_id = self.list_user(req)
        self.get_list(list_id, client_id, ("OWNER",))["deleted"] = True
        return 204, None

    def lists_item(self, req, list_id):
        client_id = self.list_user(req)
        lst = self.get_list(list_id, client_id, ("OWNER", "EDITOR"))
        body = req.json()
        entry_id, current = body.get("entryId"), body.get("current") or {}
        if not entry_id or not current.get("name"):
            raise HttpError(422, "entryId and current.name are required")
        item = lst["items"].get(entry_id)
        version = {"name": current["name"], "quantity": current.get("quantity", 1), "timestamp": self.timestamp()}
        if item is None:
            lst["items"][entry_id] = {"entryId": entry_id, "deleted": False, "purchased": False,
                                      "itemOrder": len(lst["items"]), "current": version,
                                      "itemCategory": body.get("itemCategory")}
        else:
            item.update(current=version, deleted=False)
        return 204, None

    def lists_delete_item(self, req, list_id, entry_id):
        client_id = self.list_user(req)
        lst = self.get_list(list_id, client_id, ("OWNER", "EDITOR"))
        if entry_id not in lst["items"]:
            raise HttpError(404, "Item not found")
        del lst["items"][entry_id]
        return 204, None

    def lists_purchase(self, req, list_id, entry_id, purchased):
        client_id = self.list_user(req)
        lst = self.get_list(list_id, client_id, ("OWNER", "EDITOR"))
        item = lst["items"].get(entry_id)
        if item is None:
            raise HttpError(404, "Item not found")
        if purchased not in ("0", "1"):
            raise HttpError(422, "purchased must be 0 or 1")
        item["purchased"] = purchased == "1"
        item["current"]["timestamp"] = self.timestamp()
        return 204, None

    def lists_share(self, req, list_id):
        client_id = self.list_user(req)
        lst = self.get_list(list_id, client_id, ("OWNER",))
        body = req.json()
        role = body.get("role") or "EDITOR"
        if role not in ("EDITOR", "VIEWER"):
            raise HttpError(422, "role must be EDITOR or VIEWER")
        key = secrets.token_hex(8)
        country = self.country_of(self.users[client_id])
        share = {"listId": list_id, "shareKey": key,
                 "shareUrl": self.seed["shareUrlPattern"].format(country=country, key=key),
                 "accepted": False, "role": role, "nickname": body.get("nickname"),
                 "ownerName": lst.get("ownerName"), "clientsid": None}
        lst["shares"].append(share)
        return 200, share

    def lists_unshare(self, req, list_id):
        client_id = self.list_user(req)
        self.get_list(list_id, client_id, ("OWNER",))["shares"] = []
        return 204, None

    def lists_unshare_user(self, req, list_id, share_key):
        client_id = self.list_user(req)
        lst = self.get_list(list_id, client_id, ("OWNER",))
        kept = [s for s in lst["shares"] if s["shareKey"] != share_key]
        if len(kept) == len(lst["shares"]):
            raise HttpError(404, "Share not found")
        lst["shares"] = kept
        return 204, None

    def lists_unsubscribe(self, req, list_id):
        client_id = self.list_user(req)
        lst = self.get_list(list_id, client_id, ("EDITOR", "VIEWER"))
        lst["shares"] = [s for s in lst["shares"] if s["clientsid"] != client_id]
        return 204, None

    def lists_accept(self, req, share_key):
        client_id = self.list_user(req)
        for lst in self.lists.values():
            for share in lst["shares"]:
                if share["shareKey"] == share_key and not lst["deleted"]:
                    if lst["owner"] == client_id:
                        return 200, self.list_json(lst, client_id)
                    if share["accepted"] and share["clientsid"] != client_id:
                        raise HttpError(403, "Invitation already used")
                    share.update(accepted=True, clientsid=client_id)
                    return 200, self.list_json(lst, client_id)
        raise HttpError(404, "Invitation not found")

    # ------------------------------------------------------------------ plain content

    def translations(self, req, country):
        if req.query.get("type") != "android":
            raise HttpError(400, "type=android expected")
        if self.geoblock:
            return 200, {"error": "geolocation"}
        return 200, self.content(country, "translations", {})

    def version(self, req):
        if req.query.get("os") != "android":
            raise HttpError(400, "os=android expected")
        country = req.query.get("country") or "lv"
        if country not in self.seed["countries"]:
            raise HttpError(404, "Unknown country")
        return 200, dict(self.content(country, "appVersion"), **self.served_version)

    def widgets(self, req, country):
        """The country's widgets, and an UPDATE_APP one when the served version is newer than the
        caller's (its User-Agent carries "CardApp/<version>", HeaderInterceptor)."""
        widgets = self.content(country, "widgets", [])
        caller = re.search(r"CardApp/([\d.]+)", req.headers.get("User-Agent", ""))
        served = self.content(country, "appVersion").get("version")
        served = self.served_version.get("version", served)

        def parts(v):
            return [int(p) for p in re.findall(r"\d+", v or "")]
        if caller and parts(served) > parts(caller.group(1)):
            widgets.append({"id": 900, "type": "UPDATE_APP", "startsAt": 1700000000, "endsAt": 4102444800,
                            "isNew": False, "order": 0, "visibleOncePerUser": False,
                            "data": {"urlType": 1, "url": None, "imageUrl": None, "backgroundColor": "#FFF4E5",
                                     "fullscreenMode": False, "gifImageUrl": None, "shops": []}})
        return 200, widgets

    def startup_animation(self, req, country):
        animation = self.content(country, "startupAnimation")
        if not animation:
            raise HttpError(404, "No start animation")
        return 200, animation

    def campaign(self, req, country, language):
        campaign = self.content(country, "campaign")
        if not campaign:
            raise HttpError(404, "No campaign")
        return 200, campaign

    def country_list(self, key, auth=None):
        def handler(req, country, language=None):
            if auth is not None:
                self.user_for(req.headers, required=auth)
            return 200, self.content(country, key, [])
        return handler

    # ------------------------------------------------------------------ per-country site API

    def site_document(self, key):
        def handler(req, country):
            return 200, self.content(country, key, {})
        return handler

    # ------------------------------------------------------------------ files and control

    def file(self, req, path):
        if path.startswith("img/") and path.endswith(".png"):
            return 200, png(path), {"Content-Type": "image/png"}
        purchase = next((t for u in self.users.values() for t in u["transactions"]
                         if t.get("pdfUrl") == self.base_url + "/files/" + path), None)
        if purchase is not None:
            date = datetime.fromtimestamp(purchase["date"], timezone.utc).strftime("%d.%m.%Y %H:%M UTC")
            return 200, pdf(["Receipt", purchase["storeName"], date, "%.2f EUR" % purchase["amount"]]), \
                {"Content-Type": "application/pdf"}
        if path == "start-animation.json":
            return 200, {"v": "5.5.2", "fr": 30, "ip": 0, "op": 30, "w": 100, "h": 100, "layers": []}
        m = re.fullmatch(r"ar/([\w-]+)\.html", path)
        task = m and next(filter(None, (self.ar_task(c, m.group(1)) for c in self.seed["countries"])), None)
        if task:
            page = ("<html><body><p>AR task %s</p><button onclick='App.hookTriggered("
                    "JSON.stringify({url:\"rimi://argame/completed?points=%d\"}))'>Done</button>"
                    "</body></html>" % (task["id"], task["points"]))
            return 200, page.encode(), {"Content-Type": "text/html; charset=utf-8"}
        raise HttpError(404, "No such file")

    def control_expire(self, req):
        for grant in self.access.values():
            grant["exp"] = 0
        return 200, {"expired": len(self.access)}

    def control_trip(self, req, trip_id, action):
        trip = self.trips.get(trip_id)
        if trip is None:
            raise HttpError(404, "Shopping trip not found")
        if trip["status"] != TRIP_FINISHED:
            raise HttpError(422, "Shopping trip is not waiting at the till")
        if action == "approve":
            trip["paymentAllowed"] = 1
        elif trip["paymentAllowed"] != 1:
            raise HttpError(422, "Security check pending")
        else:
            self.pay_trip(trip)
        return 200, self.end_trip_json(trip)

    def control_log(self, req):
        return 200, self.log

    def control_state(self, req):
        return 200, {
            "complaints": self.complaints,
            "trips": [dict(self.end_trip_json(t), storeCode=t["storeCode"], user=t["user"])
                      for t in self.trips.values()],
            "users": {uid: {"pushTokens": sorted(u["pushTokens"]), "trackingUrls": u["trackingUrls"],
                            "emailVerifications": u["emailVerifications"],
                            "activatedCoupons": sorted(u["activatedCoupons"])}
                      for uid, u in self.users.items()},
        }

    def control_maintenance(self, req, mode):
        self.maintenance = None if mode == "off" else mode
        return 200, {"maintenance": self.maintenance}

    def control_geoblock(self, req, mode):
        self.geoblock = mode == "on"
        return 200, {"geoblock": self.geoblock}

    def control_version(self, req):
        self.served_version = req.json()
        return 200, self.served_version

    def in_maintenance(self, path):
        """True where the middleware answers 503 Service Unavailable (MaintenanceInterceptor)."""
        if self.maintenance is None or not path.startswith("/api/v6/"):
            return False
        return self.maintenance == "on" or path.split("/")[3] in ("shoppingTrips", "scannerStores", "scannerCoupons")

    def control_reset(self, req):
        self.reset()
        return 204, None


class Request:
    def __init__(self, handler, path, query_string, body):
        self.headers = handler.headers
        self.path = path
        self.multi_query = parse_qs(query_string, keep_blank_values=True)
        self.query = {k: v[-1] for k, v in self.multi_query.items()}
        self.body = body

    def json(self):
        if not self.body:
            return {}
        try:
            value = json.loads(self.body.decode("utf-8"))
        except ValueError:
            raise HttpError(400, "Malformed JSON")
        if not isinstance(value, dict):
            raise HttpError(400, "JSON object expected")
        return value

    def form(self):
        return {k: v[-1] for k, v in parse_qs(self.body.decode("utf-8"), keep_blank_values=True).items()}

    def multipart(self):
        """Splits a multipart/form-data body into text fields and (filename, bytes) files."""
        m = re.search(r'boundary="?([^";]+)"?', self.headers.get("Content-Type", ""))
        if not self.headers.get("Content-Type", "").startswith("multipart/") or m is None:
            raise HttpError(400, "multipart body expected")
        fields, files = {}, []
        for part in self.body.split(b"--" + m.group(1).encode())[1:]:
            if part.startswith(b"--"):
                break
            part = part[2:] if part.startswith(b"\r\n") else part
            part = part[:-2] if part.endswith(b"\r\n") else part
            head, _, data = part.partition(b"\r\n\r\n")
            disposition = next((line for line in head.decode("utf-8", "replace").split("\r\n")
                                if line.lower().startswith("content-disposition:")), "")
            name = re.search(r'\bname="([^"]*)"', disposition)
            filename = re.search(r'\bfilename="([^"]*)"', disposition)
            if filename:
                files.append((filename.group(1), data))
            elif name:
                fields[name.group(1)] = data.decode("utf-8")
        return fields, files


def build_routes(b):
    """(method, path regex, handler). Path values become handler arguments."""
    C = r"(lv|ee|lt)"
    L = r"(lv|lt|et|ru|en)"
    S = r"([^/]+)"
    mw = "/api/v6/"
    routes = [
        # sign-in
        ("GET", "/sso/.well-known/openid-configuration", b.sso_discovery),
        ("GET", "/sso/authorize", b.sso_authorize),
        ("POST", "/sso/token", b.sso_token),
        ("GET", "/sso/logout", b.sso_logout),
        # self-scan
        ("GET", mw + "scannerStores/%s/%s" % (C, L), b.scanner_stores),
        ("POST", mw + "shoppingTrips/%s" % S, b.start_shopping),
        ("GET", mw + "shoppingTrips/%s/%s/statuses" % (S, S), b.trip_status),
        ("PUT", mw + "shoppingTrips/%s/%s/finish" % (S, S), b.finish_shopping),
        ("DELETE", mw + "shoppingTrips/%s/%s" % (S, S), b.cancel_shopping),
        ("GET", mw + "shoppingTrips/%s/%s" % (S, S), b.current_shopping),
        ("PUT", mw + "shoppingTrips/%s/%s/items" % (S, S), b.add_product),
        ("DELETE", mw + "shoppingTrips/%s/%s/items/%s" % (S, S, S), b.delete_product),
        ("PATCH", mw + "shoppingTrips/%s/%s/items/%s" % (S, S, S), b.edit_product),
        ("GET", mw + "scannerCoupons/%s/%s" % (C, L), b.scanner_coupons),
        # client and account
        ("GET", mw + "client", b.get_client),
        ("PATCH", mw + "client", b.patch_client),
        ("PUT", mw + "client/arGameReminder", b.put_ar_reminder),
        ("PUT", mw + "client/verify", b.verify_email),
        ("PUT", mw + "client/delete", b.delete_client),
        ("POST", mw + "authLoyalty", b.authorize_loyalty),
        ("GET", mw + "loyaltyStores", b.loyalty_stores),
        ("GET", mw + "householdMembers", b.household),
        ("POST", mw + "householdMembers", b.post_household),
        ("DELETE", mw + "householdMembers/%s" % S, b.delete_household),
        ("GET", mw + "transactions", b.transactions),
        # notifications
        ("PUT", mw + "notifications/enable", lambda req: b.notifications(req, True)),
        ("PUT", mw + "notifications/disable", lambda req: b.notifications(req, False)),
        ("POST", mw + "notifications/trackingUrl", b.tracking_url),
        # offers, coupons, deals, content
        ("GET", mw + "offers/%s/%s" % (C, L), b.offers),
        ("GET", mw + "personalOffers/%s/%s" % (C, L), b.personal_offers),
        ("PUT", mw + "coupons/%s/%s/%s/activate" % (C, L, S), b.activate_coupon),
        ("GET", mw + "deals/%s" % C, b.deals),
        ("GET", mw + "deals/%s/%s" % (C, S), b.deal),
        ("GET", mw + "productBadges/%s" % C, b.country_list("dealBadges")),
        ("GET", mw + "productCategories/%s" % C, b.country_list("dealCategories")),
        ("GET", mw + "markdownOffers", b.markdown_stores),
        ("GET", mw + "markdownOffers/%s" % S, b.markdown_offers),
        ("GET", mw + "promotions/%s" % C, b.country_list("appPromotions", auth=False)),
        ("GET", mw + "campaign/%s/%s" % (C, L), b.campaign),
        ("GET", mw + "clientGames/%s" % C, b.games),
        ("PUT", mw + "clientGames/%s/%s/redeem" % (C, r"(\d+)"), b.redeem_game),
        ("GET", mw + "arGame/%s" % C, b.ar_game),
        ("PUT", mw + "arGame/%s/tasks/%s/complete" % (C, S), b.complete_ar_task),
        ("GET", mw + "orders/%s" % C, b.orders),
        ("POST", mw + "orders/%s" % C, b.post_order),
        ("GET", mw + "petSpecies/%s/%s" % (C, L), b.country_list("petSpecies", auth=True)),
        ("GET", mw + "popupBanners/%s/%s" % (C, L), b.country_list("popupBanners")),
        ("GET", mw + "newsBanners/%s" % C, b.country_list("newsBanners")),
        ("GET", mw + "landingPages/%s/%s" % (C, L), b.country_list("landingPages")),
        ("GET", mw + "widgets/%s" % C, b.widgets),
        ("GET", mw + "assets/%s" % C, b.country_list("assets")),
        ("GET", mw + "startupAnimation/%s" % C, b.startup_animation),
        ("GET", mw + "appVersion", b.version),
        ("GET", mw + "translations/%s" % C, b.translations),
        ("POST", mw + "complaints/new", b.complaints_new),
        # shopping lists
        ("GET", mw + "shoppingLists/findAll/0", b.lists_find_all),
        ("GET", mw + "shoppingLists/find/%s" % S, b.lists_find),
        ("GET", mw + "shoppingLists/shares/%s" % S, b.lists_shares),
        ("POST", mw + "shoppingLists/create", b.lists_create),
        ("POST", mw + "shoppingLists/updateMeta", b.lists_update_meta),
        ("POST", mw + "shoppingLists/reorderItems", b.lists_reorder),
        ("POST", mw + "shoppingLists/deleteList/%s" % S, b.lists_delete),
        ("POST", mw + "shoppingLists/createOrEditItem/%s" % S, b.lists_item),
        ("POST", mw + "shoppingLists/deleteListItem/%s/%s" % (S, S), b.lists_delete_item),
        ("POST", mw + "shoppingLists/purchase/%s/%s/%s" % (S, S, S), b.lists_purchase),
        ("POST", mw + "shoppingLists/share/%s" % S, b.lists_share),
        ("POST", mw + "shoppingLists/unshare/%s" % S, b.lists_unshare),
        ("POST", mw + "shoppingLists/unshareUser/%s/%s" % (S, S), b.lists_unshare_user),
        ("POST", mw + "shoppingLists/unsubscribe/%s" % S, b.lists_unsubscribe),
        ("GET", mw + "shoppingLists/rsjwofnrnxifhrnuv/%s" % S, b.lists_accept),
        # per-country site API
        ("GET", "/site/%s/api/v1/shops" % C, b.country_list("stores")),
        ("GET", "/site/%s/api/v1/shopTypes" % C, b.country_list("storeTypes")),
        ("GET", "/site/%s/api/v1/recipes/categories" % C, b.country_list("recipes")),
        ("GET", "/site/%s/api/v1/%s/partnerOffers" % (C, L), b.country_list("partnerOffers")),
        ("GET", "/site/%s/api/v1/brochures" % C, b.country_list("leaflets")),
        ("GET", "/site/%s/api/v1/terms" % C, b.site_document("terms")),
        ("GET", "/site/%s/api/v1/policy" % C, b.site_document("policy")),
        # files, till and test hooks
        ("GET", r"/files/(.+)", b.file),
        ("POST", "/_control/tokens/expire", b.control_expire),
        ("POST", "/_control/trips/%s/(approve|pay)" % S, b.control_trip),
        ("GET", "/_control/log", b.control_log),
        ("GET", "/_control/state", b.control_state),
        ("POST", "/_control/reset", b.control_reset),
        ("POST", "/_control/maintenance/(on|selfscan|off)", b.control_maintenance),
        ("POST", "/_control/geoblock/(on|off)", b.control_geoblock),
        ("POST", "/_control/version", b.control_version),
    ]
    return [(m, re.compile(p), h) for m, p, h in routes]


class Handler(BaseHTTPRequestHandler):
    backend = None
    routes = None
    protocol_version = "HTTP/1.1"

    def log_message(self, fmt, *args):
        if self.server.verbose:
            sys.stderr.write("%s %s\n" % (self.log_date_time_string(), fmt % args))

    def handle_any(self):
        parts = urlsplit(self.path)
        length = int(self.headers.get("Content-Length") or 0)
        body = self.rfile.read(length) if length else b""
        req = Request(self, parts.path, parts.query, body)
        status, payload, headers = 404, {"status": 404, "message": "Not found"}, {}
        with self.backend.lock:
            if not parts.path.startswith("/_control/"):
                self.backend.log.append({"method": self.command, "path": parts.path, "query": parts.query,
                                         "body": body.decode("utf-8", "replace")[:2000]})
            try:
                if self.backend.in_maintenance(parts.path):
                    raise HttpError(503, "Service under maintenance")
                allowed = False
                for method, pattern, handler in self.routes:
                    m = pattern.fullmatch(parts.path)
                    if m is None:
                        continue
                    if method != self.command:
                        allowed = True
                        continue
                    result = handler(req, *m.groups())
                    status, payload = result[0], result[1]
                    headers = result[2] if len(result) > 2 else {}
                    break
                else:
                    if allowed:
                        status, payload = 405, {"status": 405, "message": "Method not allowed"}
            except HttpError as e:
                status, payload, headers = e.code, e.body, e.headers
            except (ValueError, TypeError, KeyError, AttributeError) as e:
                traceback.print_exc()
                status, payload, headers = 400, {"status": 400, "message": "Bad request: %s" % e}, {}
            del self.backend.log[:-5000]
        self.reply(status, payload, headers)

    def reply(self, status, payload, headers):
        if payload is None:
            data, content_type = b"", None
        elif isinstance(payload, bytes):
            data, content_type = payload, None
        else:
            data, content_type = json.dumps(payload, ensure_ascii=False).encode("utf-8"), "application/json; charset=utf-8"
        self.send_response(status)
        if content_type and "Content-Type" not in headers:
            self.send_header("Content-Type", content_type)
        self.send_header("Cache-Control", "no-store")
        self.send_header("Content-Length", str(len(data)))
        for key, value in headers.items():
            self.send_header(key, value)
        self.end_headers()
        if self.command != "HEAD":
            self.wfile.write(data)

    do_GET = do_POST = do_PUT = do_PATCH = do_DELETE = handle_any


def main(argv=None):
    parser = argparse.ArgumentParser(description=__doc__.split("\n")[0])
    parser.add_argument("--port", type=int, default=8765)
    parser.add_argument("--seed", default=os.path.join(os.path.dirname(os.path.abspath(__file__)), "seed.json"))
    parser.add_argument("--base-url", help="address the app uses for this server (default http://127.0.0.1:PORT)")
    parser.add_argument("--token-ttl", type=int, default=3600, help="access token lifetime in seconds")
    parser.add_argument("--verbose", action="store_true", help="log every request to stderr")
    args = parser.parse_args(argv)
    server = ThreadingHTTPServer(("127.0.0.1", args.port), Handler)
    port = server.server_address[1]
    Handler.backend = Backend(args.seed, args.base_url or "http://127.0.0.1:%d" % port, args.token_ttl)
    Handler.routes = build_routes(Handler.backend)
    server.verbose = args.verbose
    server.daemon_threads = True
    print("backend stand-in listening on http://127.0.0.1:%d" % port, flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass
    finally:
        server.server_close()


if __name__ == "__main__":
    main()
